/*
 * Contract for loading polling settings, returned as a list of PollingConfig entries rather than
 * one object.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetPollingConfigUseCase : RestUseCaseInterface<Unit, List<PollingConfig>> {
    override suspend operator fun invoke(params: Unit): UseCaseResult<List<PollingConfig>>
}
