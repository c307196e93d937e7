package format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats the amounts the club and cart screens show in their euro strings: two decimals with the
 * Italian decimal comma, e.g. 12.5 becomes "12,50".
 */
object AddressFormatter {

    fun formatPrice(price: Number): String =
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.ITALY)).format(price.toDouble())
}
