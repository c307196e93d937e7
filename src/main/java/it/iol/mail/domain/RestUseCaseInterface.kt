/*
 * Contract for a suspending use case that takes arguments and returns a UseCaseResult.
 */
package it.iol.mail.domain

interface RestUseCaseInterface<in Arguments, out ReturnType> {
    suspend operator fun invoke(params: Arguments): UseCaseResult<ReturnType>
}
