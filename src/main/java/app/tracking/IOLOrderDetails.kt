/*
 * Describes an order at one of three stages, with value, shipping cost, optional coupon and
 * payment method, and a product list; currency defaults to EUR.
 */
package app.tracking

/*
0 - view
1 - added_to_basket
2 - purchased
 */
data class IOLOrderDetails(
    val status: OrderStatus,
    private val currency: String = "EUR",
    val couponValue: Float? = null,
    val orderValue: Float,
    val paymentMethod: PaymentMethod? = null,
    val shippingCost: Float = 0f,
    val productList: @JvmSuppressWildcards List<IOLProductDetail> = listOf(),
) {
    /**
     * Ordinals 0, 1 and 2 line up with the numbering in the comment above.
     */
    enum class OrderStatus {
        VIEW,
        ADDEDTOBASKET,
        PURCHASED
    }

    enum class PaymentMethod(val rawValue: String) {
        CREDIT_CARD("credit_card"), PAYPAL("paypal")
    }

    constructor() : this(throw NullPointerException(), orderValue = 0f)
}
