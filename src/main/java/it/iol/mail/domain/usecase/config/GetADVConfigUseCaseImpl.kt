/*
 * Reads the ADVConfig from IOLConfigRepository and returns it as a success. The interface's invoke
 * is not defined here, so the RestUseCase base supplies it.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetADVConfigUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository
) : RestUseCase<Unit, ADVConfig>(), GetADVConfigUseCase {

    /**
     * No failure result is built here; any value the repository returns is wrapped as success.
     */
    override suspend fun execute(params: Unit): UseCaseResult<ADVConfig> {
        return UseCaseResult.success(iolConfigRepository.getADVConfig())
    }
}
