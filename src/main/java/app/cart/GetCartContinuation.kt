package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddItemToCartViewModel.getCart() = viewModelScope.launch {
    cartEvents.postEvent(Resource.Loading)

    val result = cartDetailsUseCase(Unit)

    if (result.isSuccess) {
        result.map {
            cartEvents.postEvent(Resource.Success(Unit))
            // The fetched cart replaces the stored one before tracking runs.
            cartDetails.set(it)
            // Slot 1 holds the item's product type and slot 2 is always SOTTOSCRIZIONE. A missing
            // account type becomes an empty user type.
            val trackerCartDetails: List<IOLProductDetail> = it.items.map { item ->
                IOLProductDetail(item.permalink, item.price,
                    mapOf(
                        Pair(1, item.productType.toString()),
                        Pair(2, ProductType.SOTTOSCRIZIONE.toString())
                    ), userType = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase() ?: "")
            }
            // The product type comes from the first cart item, and the order is tracked as
            // ADDEDTOBASKET.
            PaymentTracker.trackEvent(
                tracker,
                screen = CartScreen.CARRELLO_DETTAGLIO.toString(),
                section = null,
                productType = it.items[0].productType.toString(),
                userType = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                orderDetails = IOLOrderDetails(IOLOrderDetails.OrderStatus.ADDEDTOBASKET, it.codeDiscountDetails?.amountTotPromoCode, it.totalAmount, trackerCartDetails)
            )

        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to getCart - $it")
            cartEvents.postEvent(Resource.Error(it))
        }
    }
}
