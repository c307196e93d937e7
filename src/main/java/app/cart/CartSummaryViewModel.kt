/*
 * Holds the cart summary screen's state as LiveData fields and exposes the use cases that the
 * helper coroutine classes call through it. initScreen and requireInvoice hand this instance to
 * CartSummaryInitScreenCoroutine and CartSummaryRequireInvoiceCoroutine, which write their results
 * back into its fields. updatePromoText derives promoText from the cart field and a price.
 */
package app.cart

import app.cart.usecase.CartSetupUseCase
import app.cart.usecase.CompletePayPalPurchase
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.GetLinkConditionsUseCase
import app.cart.usecase.PaymentMethodUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import club.obsania.GetCartClubFunction
import showcase2.GetMainShowcaseUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * Manage actions performed from the Cart summary screen.
 */
class CartSummaryViewModel(
    val getMainShowcaseUseCase: PaymentMethodUseCase,
    val requireInvoiceUseCase: CartSetupUseCase,
    val completePurchaseUseCase: CompletePurchaseUseCase,
    val getInvoiceDataUseCase: GetInvoiceDataUseCase,
    val getCartUseCase : GetCartUseCase,
    val getCartClubUseCase: GetCartClubFunction,
    val getPaymentMethodUseCase: CompletePayPalPurchase,
    val getLinkConditionsUseCase: GetLinkConditionsUseCase,
    val cartTrackingUseCase: GetMainShowcaseUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {

    /**
     * Plain field that is not observed. The init coroutine sets it and only updatePromoText reads
     * it, so promo text stays null until it is filled.
     */
    internal var cart: MainShowcase.Cart? = null

    internal val linkConditions = MutableLiveData<CartLinkConditions>()

    internal val paymentMethod = MutableLiveData<PaymentMethod>()

    internal val cartDetails = MutableLiveData<CartDetails>()

    internal val cartClub = MutableLiveData<GetCartClub>()

    internal val invoiceData = MutableLiveData<InvoiceData>()

    internal val promoText = MutableLiveData<String?>()

    internal val navigationEvents = SingleLiveEvent<Resource<Unit>>()

    internal val invoiceEvents = SingleLiveEvent<Resource<Unit>>()

    internal val completePurchaseEvents = SingleLiveEvent<Resource<CompletePurchase>>()

    internal val couponEvents = SingleLiveEvent<Resource<String>>()

    /**
     * Resolves to BaseViewModel's mainContext on each read, and is the context requireInvoice
     * launches in.
     */
    val dispatcher get() = mainContext

    /**
     * Suspends until the whole init sequence ends. The caller supplies the scope, and isClub
     * becomes that class's branching flag.
     */
    internal suspend fun initScreen(isClub: Boolean) = CartSummaryInitScreenCoroutine(this, isClub).run()

    internal suspend fun requestPayPalUrl() = PayPalUrlContinuation(this).invokeSuspend()

    fun requireInvoice(requireInvoice: Boolean) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        // Results arrive only through invoiceEvents.
        viewModelScope.launch(dispatcher) { CartSummaryRequireInvoiceCoroutine(this@CartSummaryViewModel, requireInvoice).run() }
    }

    internal fun updatePromoText(price: Double, type: MainShowcase.Type?) {
        // Text is posted only for a free price. For example, price 0.0 with a promo of the given
        // type yields that promo's text, while a price of 4.5, a missing cart or no matching promo
        // yields null.
        promoText.value = cart?.promo?.find {
            it.type == type
        }?.run {
            if(price == 0.0) {
                text
            } else {
                null
            }
        }
    }
}
