package it.telberio.mpa.tracker

/**
 * Not a CaldalinObjectWrapper, so it has no SDK conversion of its own.
 */
data class ECommerceInfo(
        val status: Status? = null,
        val orderValue: Number? = null,
        val paymentMethod: PaymentMethod? = null,
        val couponValue: Number? = null,
        var productInfoList: List<ProductParameters>? = null
) {

    /**
     * rawValue is private and toString is not overridden, so callers only see the enum name.
     */
    enum class Status(private val rawValue: String) {
        VIEWED("viewed"),
        ADDED_TO_BASKET("addedToBasket"),
        PURCHASED("purchased");
    }

    enum class PaymentMethod(private val rawValue: String) {
        CREDIT_CARD("credit card"),
        PAYPAL("paypal");
    }
}
