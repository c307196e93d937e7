/*
 * Picks the stock or offer text for a product. Stock levels of ten or less always win, and only
 * above ten can a validUntil date within a week produce an offer message; otherwise the result is
 * null.
 */
package app.shop.util

import android.content.Context
import android.text.format.DateUtils
import it.telberio.mail.services.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StockMessages {
    fun stockOrOfferMessage(context: Context, quantity: Int, validUntil: String?): String? {
        val currentDate = Date()
        val inputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var validUntilDate: Date? = null

        if (validUntil != null) {
            try {
                // A missing or unparsable date leaves validUntilDate null, so no offer text is
                // shown; for example, a dash-separated value fails the yyyy/MM/dd format.
                validUntilDate = inputFormat.parse(validUntil)
            } catch (e: Exception) {
                // Invalid date format
            }
        }

        return when {
            quantity <= 0 -> context.getString(R.string.club_out_of_stock)
            quantity == 1 -> context.getString(R.string.club_last_product)
            quantity == 2 -> context.getString(R.string.club_last_two_products)
            // For example, quantity 7 formats the string resource with 7.
            quantity <= 10 -> context.getString(R.string.club_last_x_available_products, quantity)
            // Offers valid for at most seven more days. Past dates also pass, and this branch is
            // reached only when quantity is above 10.
            validUntilDate != null && validUntilDate <= Date(currentDate.time + (7 * DateUtils.DAY_IN_MILLIS)) -> context.getString(R.string.club_offer_valid_until) + " " + outputFormat.format(validUntilDate)
            else -> null
        }
    }
}
