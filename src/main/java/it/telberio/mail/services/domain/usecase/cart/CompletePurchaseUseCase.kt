package it.telberio.mail.services.domain.usecase.cart

import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs

/**
 * Completes the cart purchase with the saved method, a new credit card or PayPal.
 */
interface CompletePurchaseUseCase {
    suspend fun executeCompletePurchase(args: CompletePurchaseUseCaseArgs): ApiResult<CompletePurchase>

    sealed class CompletePurchaseUseCaseArgs(val versionApp: Int) {
        class CurrentPaymentMethod(versionApp: Int, val method: ApiPremiumPayMethod) : CompletePurchaseUseCaseArgs(versionApp)
        class NewCreditCard(versionApp: Int, val args: NewCreditCardPaymentArgs) : CompletePurchaseUseCaseArgs(versionApp)
        class PayPalMethod(versionApp: Int, val token: String) : CompletePurchaseUseCaseArgs(versionApp)
    }
}
