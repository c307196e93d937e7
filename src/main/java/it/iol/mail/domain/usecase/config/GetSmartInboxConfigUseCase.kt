/*
 * Contract for loading the SmartInboxConfig; the Unit parameter means callers supply no input and
 * get a UseCaseResult.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.SmartInboxConfig
import it.iol.mail.domain.UseCaseResult

interface GetSmartInboxConfigUseCase : RestUseCaseInterface<Unit, SmartInboxConfig> {
    override suspend operator fun invoke(params: Unit): UseCaseResult<SmartInboxConfig>
}
