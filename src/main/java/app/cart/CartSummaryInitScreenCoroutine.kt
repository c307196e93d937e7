/*
 * Runs the cart summary screen's start-up loads one after another and stores each result in the
 * view model. Progress goes through navigationEvents: Loading first, then Error from the first
 * required call that fails, or Success once the chosen branch ends. The first call fills the plain
 * cart field that updatePromoText reads, so it must run before either promo update. The
 * constructor flag decides the tail: the club cart when true, the regular cart otherwise.
 */
package app.cart

import app.shop.util.AnalyticsEvents
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase
import ui.PaymentTracker.trackEvent
import logging.Logger2
import viewmodel.Resource

/**
 * Cooperates with [CartSummaryViewModel] by executing numerous asynchronous operations in the context of a coroutine.
 * The result of the operations is posted to corresponding properties.
 */
internal class CartSummaryInitScreenCoroutine(
    private val viewModel: CartSummaryViewModel,
    private val requireInvoice: Boolean
) {
    suspend fun run() {
        viewModel.navigationEvents.value = Resource.Loading

        // A failure here is only logged and does not stop the screen. cart then keeps its earlier
        // value, which is null on first load, so updatePromoText finds no promo and leaves
        // promoText null.
        val result = viewModel.cartTrackingUseCase.invoke(Unit)
        if(result is ApiResult.Error) {
            Logger2.i("Unable to fetch mainShowcase " + result.throwable)
        } else if(result is ApiResult.Success) {
            viewModel.cart = result.data.cart
        }

        //Retrieve payment method
        val onGetMainShowcase = viewModel.getMainShowcaseUseCase.invoke(Unit)
        // From here on, each Error posts Resource.Error and returns, so no later call runs and
        // Success is never posted.
        if(onGetMainShowcase is ApiResult.Error) {
            viewModel.navigationEvents.value = Resource.Error(onGetMainShowcase.throwable)
            return
        } else if(onGetMainShowcase is ApiResult.Success) {
           viewModel.paymentMethod.value = onGetMainShowcase.data
        }

        //Retrieve invoice data
        val invoiceData = viewModel.getInvoiceDataUseCase(Unit)
        if(invoiceData is ApiResult.Error) {
            Logger2.i("Unable to get invoice data : " + invoiceData.throwable)
            viewModel.navigationEvents.value = Resource.Error(invoiceData.throwable)
            return
        } else if(invoiceData is ApiResult.Success) {
            viewModel.invoiceData.value = invoiceData.data
        }

        val linkConditions = viewModel.getLinkConditionsUseCase(Unit)
        if(linkConditions is ApiResult.Error) {
            Logger2.i("Got an error during getLinkConditions")
            viewModel.navigationEvents.value = Resource.Error(linkConditions.throwable)
            return
        } else if(linkConditions is ApiResult.Success) {
            viewModel.linkConditions.value = linkConditions.data
        }

        // When true, the screen finishes after the club cart and getCartUseCase is never called.
        if(requireInvoice) {
            val getCartClub = viewModel.getCartClubUseCase(Unit)
            if(getCartClub is ApiResult.Error) {
                Logger2.i("Got an error during getCartClubUseCase")
                viewModel.navigationEvents.value = Resource.Error(getCartClub.throwable)
                return
            } else if(getCartClub is ApiResult.Success) {
                viewModel.cartClub.value = getCartClub.data
                //Update promo text
                val cartClub = getCartClub.data.totalFinal
                // Example: a club totalFinal of 0.0 with a CLUB promo in cart posts that promo's
                // text, while any other total clears promoText.
                viewModel.updatePromoText(cartClub, MainShowcase.Type.CLUB)
                trackEvent(viewModel.tracker,
                    screen = AnalyticsEvents.CartScreen.CARRELLO_CONFERMA.toString(),
                    payloadCategory = AnalyticsEvents.Section.CLUB.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString()
                )
            }
            viewModel.navigationEvents.value = Resource.Success(Unit)
            return
        }

        val getCart = viewModel.getCartUseCase(Unit)
        if(getCart is ApiResult.Error) {
            Logger2.i("Got an error during getCartUseCase")
            viewModel.navigationEvents.value = Resource.Error(getCart.throwable)
            return
        } else if(getCart is ApiResult.Success) {
            viewModel.cartDetails.value = getCart.data
            // With no items the category is the string "null", because toString on a null value
            // yields that. The action is null when there is no account info or account type.
            trackEvent(viewModel.tracker,
                screen = AnalyticsEvents.CartScreen.CARRELLO_CONFERMA.toString(),
                payloadCategory = viewModel.cartDetails.value?.items?.firstOrNull()?.productType.toString(),
                payloadAction = viewModel.accountInfoHolder.accountInfo?.accountType?.name?.lowercase()
            )
            //Update promo text
            val cart = getCart.data
            // The promo is matched by the first item's product type. With no items the type is
            // null, and only a promo whose type is null can match.
            viewModel.updatePromoText(cart.totalAmount.toDouble(), cart.items.firstOrNull()?.productType)
        }

        viewModel.navigationEvents.value = Resource.Success(Unit)
    }
}
