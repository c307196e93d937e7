/*
 * Returns the repository's PollingConfig list as a success. The interface's invoke is not defined
 * here, so the RestUseCase base supplies it.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetPollingConfigUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository
) : RestUseCase<Unit, List<PollingConfig>>(), GetPollingConfigUseCase {

    /**
     * The list is returned as the repository gives it; an empty list is still reported as success.
     */
    override suspend fun execute(params: Unit): UseCaseResult<List<PollingConfig>> {
        return UseCaseResult.success(iolConfigRepository.getPollingConfig())
    }
}
