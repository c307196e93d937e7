/*
 * Loads the cart for AddItemToCartViewModel and reports progress on navigationEvents. On success
 * it stores the cart in cartDetails and sends PaymentTracker an ADDEDTOBASKET order built from the
 * cart's items, total and promo amount. On failure it logs the error and posts it.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.shop.util.AnalyticsEvents.CartScreen
import app.shop.util.AnalyticsEvents.ProductType
import app.tracking.IOLOrderDetails
import app.tracking.IOLProductDetail
import logging.Logger
import ui.PaymentTracker
import viewmodel.Resource
import viewmodel.postEvent

fun AddItemToCartViewModel.getCart() = viewModelScope.launch {
    navigationEvents.postEvent(Resource.Loading)

    val result = cartDetailsUseCase(Unit)

    if (result.isSuccess) {
        result.map {
            navigationEvents.postEvent(Resource.Success(Unit))
            // This is a direct value assignment, not postValue, so it relies on viewModelScope
            // running on the main thread.
            cartDetails.value = it
            // Each item gives one tracker entry. Category 1 is the item's product type and
            // category 2 is always SOTTOSCRIZIONE. The brand is the lowercased account type name,
            // or empty when account info or its type is missing.
            val trackerCartDetails: List<IOLProductDetail> = it.items.map { item ->
                IOLProductDetail(item.permalink, item.price,
                    categories = mapOf(
                        Pair(1, item.productType.toString()),
                        Pair(2, ProductType.SOTTOSCRIZIONE.toString())
                    ), brand = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase() ?: "")
            }
            PaymentTracker.trackEvent(
                tracker,
                screen = CartScreen.CARRELLO_DETTAGLIO.toString(),
                orderDetails = IOLOrderDetails(IOLOrderDetails.OrderStatus.ADDEDTOBASKET, couponValue = it.codeDiscountDetails?.amountTotPromoCode, orderValue = it.totalAmount, productList = trackerCartDetails)
            )

        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to getCart - $it")
            navigationEvents.postEvent(Resource.Error(it))
        }
    }
}
