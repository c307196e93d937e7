/*
 * Completes a purchase with a new PayPal setup through the premium repository and returns the
 * repository's String as a success result; invoke hands its arguments to RestUseCase's
 * invokeUseCase.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class CompletePayPalPurchaseUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
) : RestUseCase<GetPayPalUrlArgs, String>(),
    CompletePayPalPurchase {
    override suspend fun execute(args: GetPayPalUrlArgs): ApiResult<String> {
        // Only versionApp is read from the arguments, and repository exceptions are not caught
        // here.
        val response = premiumRepository.completePurchaseWithNewPayPal(args.versionApp)
        return ApiResult.success(response)
    }

    override suspend fun invoke(args: GetPayPalUrlArgs) = invokeUseCase(args)
}
