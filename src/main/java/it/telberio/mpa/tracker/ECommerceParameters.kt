/*
 * Collects order, payment, shipping and product data in mutable fields and builds a new SDK
 * e-commerce object from them on each toCaldalin call. Inside that call, products are converted
 * one at a time and the local Status is translated entry by entry into the SDK status.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.ECommerceParameters as SdkECommerceParameters
import caldalin.android.sdk.events.eventParams.ProductParameters as SdkProductParameters

data class ECommerceParameters @JvmOverloads constructor(
    var customParameters: Map<Int, String> = emptyMap(),
    var products: List<ProductParameters> = emptyList(),
    var status: Status = Status.NONE_STATUS,
    var currency: String? = null,
    var orderID: String? = null,
    var orderValue: Number? = null,
    var returningOrNewCustomer: String? = null,
    var returnValue: Number? = null,
    var cancellationValue: Number? = null,
    var couponValue: Number? = null,
    var paymentMethod: String? = null,
    var shippingServiceProvider: String? = null,
    var shippingSpeed: String? = null,
    var shippingCost: Number? = null,
    var markUp: Number? = null,
    var orderStatus: String? = null
) : CaldalinObjectWrapper<SdkECommerceParameters> {

    /**
     * toString returns rawValue, so PURCHASED prints as purchased. The SDK conversion matches on
     * the entry itself and does not use this text.
     */
    enum class Status(private val rawValue: String) {
        NONE_STATUS(""), ADDED_TO_BASKET("addedtobasket"), PURCHASED("purchased"), VIEWED("viewed");
        override fun toString(): String = rawValue
    }

    override fun toCaldalin(): SdkECommerceParameters =
        SdkECommerceParameters(customParameters).apply {
            // Each ProductParameters becomes a new SDK product built from its name, with its other
            // fields copied over. An empty products list gives an empty SDK list.
            a = this@ECommerceParameters.products.map {
                SdkProductParameters(it.name).apply {
                    a = it.customParameters
                    b = it.categories
                    c = it.cost
                    d = it.quantity
                    e = it.advertiseId
                    f = it.soldOut
                    g = it.variant
                }
            }
            // This when has no else branch, so a new Status entry will not compile until it is
            // mapped here.
            b = when (this@ECommerceParameters.status) {
                Status.ADDED_TO_BASKET -> SdkECommerceParameters.Status.ADDED_TO_BASKET
                Status.NONE_STATUS -> SdkECommerceParameters.Status.NONE_STATUS
                Status.PURCHASED -> SdkECommerceParameters.Status.PURCHASED
                Status.VIEWED -> SdkECommerceParameters.Status.VIEWED
            }
            c = currency
            d = orderID
            e = orderValue
            f = returningOrNewCustomer
            g = returnValue
            h = cancellationValue
            i = couponValue
            j = paymentMethod
            k = shippingServiceProvider
            l = shippingSpeed
            m = shippingCost
            n = markUp
            o = orderStatus
        }
}
