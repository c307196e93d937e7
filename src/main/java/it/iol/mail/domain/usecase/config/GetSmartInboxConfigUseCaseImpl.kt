/*
 * Fetches the SmartInboxConfig from IOLConfigRepository and wraps it in a success result. The
 * interface's invoke is left to the RestUseCase base class.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.SmartInboxConfig
import it.iol.mail.domain.UseCaseResult

class GetSmartInboxConfigUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository
) : RestUseCase<Unit, SmartInboxConfig>(), GetSmartInboxConfigUseCase {

    /**
     * The value is passed through unchanged; execute itself never produces a failure result.
     */
    override suspend fun execute(params: Unit): UseCaseResult<SmartInboxConfig> {
        return UseCaseResult.success(iolConfigRepository.getSmartInboxConfig())
    }
}
