/*
 * Holds mutable product fields and converts them to the Caldalin product parameters object,
 * replacing each null with a zero, false or empty default.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.ProductParameters as CaldalinProductParameters

data class ProductParameters @JvmOverloads constructor(
    var name: String = "",
    var categories: Map<Int, String> = mapOf(),
    var cost: Number? = null,
    var quantity: Number? = null,
    var productAdvertiseID: Number? = null,
    var productSoldOut: Boolean? = null,
    var productVariant: String? = null,
    var ecommerceParameters: Map<Int, String> = mapOf()
) : CaldalinObjectWrapper<CaldalinProductParameters> {
    override fun toCaldalin(): CaldalinProductParameters {
        // Arguments are positional, so their order matters: cost comes before quantity and
        // categories. For example, a Double cost of 9.99 becomes 9.99f, and a quantity of 2.7
        // truncates to 2.
        return CaldalinProductParameters(
            name,
            cost?.toFloat() ?: 0f,
            quantity?.toInt() ?: 0,
            categories,
            productAdvertiseID?.toInt() ?: 0,
            productSoldOut ?: false,
            productVariant ?: "",
            ecommerceParameters
        )
    }
}
