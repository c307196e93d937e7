package app.club2

import android.text.TextUtils

/**
 * Returns true when the value is null or contains any non-digit character.
 */
object DigitsOnlyValidator : (String?) -> Boolean {

    override fun invoke(value: String?): Boolean {
        // True flags the value; null is flagged without reaching TextUtils.isDigitsOnly.
        return value == null || !TextUtils.isDigitsOnly(value)
    }
}
