/*
 * Implements GetProfileUseCase on RestUseCase: execute reads the PayProfile from
 * ApiPremiumRepository and wraps it as a success, and the invoke the interface requires comes from
 * RestUseCase.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class GetProfileUseCaseImpl(
    private val apiPremiumRepository: ApiPremiumRepository,
) : RestUseCase<Unit, PayProfile>(), GetProfileUseCase {

    /**
     * No error handling here, so an exception from getPayProfile propagates out of execute.
     */
    override suspend fun execute(parameter: Unit): ApiResult<PayProfile> {
        val profile = apiPremiumRepository.getPayProfile()
        return ApiResult.success(profile)
    }
}
