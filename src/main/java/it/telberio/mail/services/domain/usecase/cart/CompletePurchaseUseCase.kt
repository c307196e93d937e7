package it.telberio.mail.services.domain.usecase.cart

import android.os.Parcelable
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs
import kotlinx.parcelize.Parcelize

/**
 * Completes the cart purchase with the saved method, a new credit card or PayPal.
 */
interface CompletePurchaseUseCase {
    suspend fun executeCompletePurchase(args: CompletePurchaseUseCaseArgs): ApiResult<CompletePurchase>

    /** Parcelable: the city and province step receives them as a navigation argument. */
    sealed class CompletePurchaseUseCaseArgs(open val versionApp: Int) : Parcelable {
        @Parcelize
        class CurrentPaymentMethod(override val versionApp: Int, val method: ApiPremiumPayMethod) : CompletePurchaseUseCaseArgs(versionApp)
        @Parcelize
        class NewCreditCard(override val versionApp: Int, val args: NewCreditCardPaymentArgs) : CompletePurchaseUseCaseArgs(versionApp)
        @Parcelize
        class PayPalMethod(override val versionApp: Int, val token: String) : CompletePurchaseUseCaseArgs(versionApp)
    }
}
