/*
 * Decides whether smart inbox is on for a user by matching the config's free and plus flags
 * against the user's account type.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class IsSmartInboxEnabledUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository
) : RestUseCase<IsSmartInboxEnabledUseCase.Args, Boolean>(), IsSmartInboxEnabledUseCase {

    override suspend fun execute(params: IsSmartInboxEnabledUseCase.Args): UseCaseResult<Boolean> {
        val smartInboxConfig = iolConfigRepository.getSmartInboxConfig()
        // && binds tighter than ||, so this means (free active and free account) or (plus active
        // and premium account). For example, free inactive, plus active and a premium user gives
        // true.
        val isSmartInboxEnabled = smartInboxConfig.free.active && params.user.isFreeIOLAccount()
                || smartInboxConfig.plus.active && params.user.isPremiumIOLAccount()
        return UseCaseResult.success(isSmartInboxEnabled)
    }

}
