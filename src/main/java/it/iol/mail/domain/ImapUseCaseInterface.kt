/*
 * Contract for use cases called like functions, each returning its result wrapped in
 * UseCaseResult.
 */
package it.iol.mail.domain

interface ImapUseCaseInterface<in Arguments, out ReturnType> {
    suspend operator fun invoke(params: Arguments): UseCaseResult<ReturnType>
}
