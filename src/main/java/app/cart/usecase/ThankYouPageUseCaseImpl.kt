/*
 * Loads thank-you page entries from the premium repository for the given app version and returns
 * them as a success ApiResult. Exceptions are not caught here.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ThankYouPageParams
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class ThankYouPageUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<ThankYouPageArgs, List<ThankYouPageParams>>(),
    ThankYouPageUseCase {

    override suspend fun execute(params: ThankYouPageArgs): ApiResult<List<ThankYouPageParams>> {
        // Only versionApp is read from the arguments. The list is returned as is, so an empty list
        // still counts as success.
        val thankYouPage = premiumRepository.getThankYouPage(params.versionApp)
        return ApiResult.success(thankYouPage)
    }
}
