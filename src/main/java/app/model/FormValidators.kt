/*
 * Builds shared ValidationRule instances and message strings from Android string resources. Each
 * rule's predicate returns true when the value is invalid, which is how RuleSetValidator reads it.
 */
package app.model

import android.content.Context
import it.telberio.mail.services.R
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

class FormValidators(context: Context) {

    val requiredRule
            = ValidationRule(
        context.getString(R.string.validation_error_field_required),
        {
            // Null, empty and whitespace-only input all count as missing.
            it.isNullOrBlank()
        }
    )

    companion object {
        private val USERNAME_FORMAT = Regex("^([a-zA-Z0-9]{5,30})$")
        private val EMAIL_PATTERN = Regex("[A-Z0-9a-z._%-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
        private val STRANGE_CHARS = Regex("^[a-zA-Z0-9.-_]+")
    }

    val emailRule
            = ValidationRule(
        context.getString(R.string.validation_error_email_invalid),
        {
            // A null value becomes the text "null", which does not match, so null is rejected.
            !EMAIL_PATTERN.matches(it.toString())
        }
    )

    val amountRule
            = ValidationRule(
        context.getString(R.string.validation_error_amount_invalid),
        {
            // Parses only the leading number, with a dot as the decimal separator, so "12abc"
            // reads as 12; text with no leading number gives null and fails.
            val amount = it?.let { NumberFormat.getInstance(Locale.ROOT).parse(it, ParsePosition(0))?.toFloat() }
            // Amounts at or above 2498.49 fail: "2498.49" is rejected and "2498.48" passes.
            amount == null || amount.compareTo(2498.49F) >= 0
        }
    )

    val promoCodeInvalidMessage
            = context.getString(R.string.validation_error_field_promo_code_invalid)

    val helperText: StringBuilder = StringBuilder()
        .append(". ")
        .append(context.getString(R.string.create_pec_account_address_helper))

    val dateInvalidMessage = context.getString(R.string.validation_error_date_invalid)

}
