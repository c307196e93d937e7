/*
 * Loads the payment methods for the cart screen, sorts them into a ListHolder and reports progress
 * through cartEvents: Loading first, then Success or Error. Only on success does it also send an
 * analytics event for the payment method selection screen.
 */
package app.cart

import app.shop.util.AnalyticsEvents
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.PaymentMethod
import java.util.Locale
import ui.PaymentTracker
import timber.log.Timber
import viewmodel.Resource

internal suspend fun PaymentMethodListViewModel.getPaymentListSuspend(cartDetails: CartDetails?) {
    cartEvents.value = Resource.Loading
    val result: ApiResult<List<PaymentMethod>> = paymentMethodListUseCase.invoke(Unit)
    if (result is ApiResult.Success) {

        // Credit cards go to items and PayPal entries go to errors; NoMethod entries are only
        // logged and then dropped.
        val paymentMethodListHolder = ListHolder()
        result.data.forEach { payment: PaymentMethod ->
            when (payment) {
                is PaymentMethod.CreditCard -> paymentMethodListHolder.items.add(payment)
                PaymentMethod.NoMethod -> Timber.i("NoMethod ... why?!?")
                is PaymentMethod.PayPal -> paymentMethodListHolder.errors.add(payment)
            }
        }
        // The holder is stored before cartEvents turns to Success, so an observer reacting to
        // Success can already read the sorted list.
        shasignUseCase.value = paymentMethodListHolder
        cartEvents.value = Resource.Success(Unit)

        // A null cartDetails or an empty item list makes the category the string "null", because
        // toString is called on a nullable value.
        PaymentTracker.trackEvent(
            tracker = tracker,
            screen = AnalyticsEvents.CartScreen.CARRELLO_SELEZIONA_METODO_PAGAMENTO.toString(),
            payloadAction = accountInfoHolder.accountInfo?.accountType?.name?.lowercase(Locale.ROOT),
            payloadCategory = cartDetails?.items?.firstOrNull()?.productType.toString()
        )

    }

    if (result is ApiResult.Error) {
        Timber.i("Unable to getPaymentMethodList ${result.throwable}")
        cartEvents.value = Resource.Error(result.throwable)
    }
}
