package app.ralbetro.nav

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * An empty-string result cancels the edit, while returning source keeps it.
 */
class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ): CharSequence {
        // Drops the whole input unless it consists only of ASCII letters and digits.
        if (source != "") {
            val checkedString = source.toString()
            // The whole chunk must match. A paste like "AB-1" is dropped entirely.
            if (!Pattern.compile("[a-zA-Z0-9]+").matcher(checkedString).matches()) {
                return ""
            }
        }
        return source
    }
}
