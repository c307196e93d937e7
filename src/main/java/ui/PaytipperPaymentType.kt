package ui

/**
 * rawValue is the lowercase id used as the tracking product id; toString returns it instead of the
 * constant name.
 */
enum class PaytipperPaymentType(private val rawValue: String) {
    /** Bollettino */
    BOLLETTINO("bollettino"),

    /** PagoPA */
    PAGOPA("pagopa"),
    /** Bollo Automobilistico */
    BOLLOAUTO("bolloauto"),
    /** MAV */
    MAV("mav"),
    /** RAV */
    RAV("rav"),
    /** Freccia */
    FRACCIA("freccia"),
    /** Unknown (Fallback) */
    UNKNOWN("unknown")
    ;

    override fun toString(): String {
        return rawValue
    }

}
