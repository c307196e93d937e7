/*
 * Holds one product's tracking attributes; every field defaults to an empty value or null, so
 * callers pass only the values they have.
 */
package app.tracking

internal data class ProductParameters(
    val name: String = "",
    val categories: Map<Int, String?> = emptyMap(),
    val cost: Number? = null,
    val quantity: Number? = null,
    val productAdvertiseID: Number? = null,
    val productSoldOut: Boolean? = null,
    val productVariant: String? = null,
    val ecommerceParameters: Map<Int, String?> = emptyMap()
)
