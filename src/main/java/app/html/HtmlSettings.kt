package app.html

import android.content.Context
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

class HtmlSettings(
    /** On `true` dark mode will be applied to HTML view. */
    val useDarkMode: Boolean,

    /** Color used instead of [Color.BLACK] in dark mode.  */
    val colorBlackDarkMode: String,
) {
    /** "Use Fixed Width Fonts" is always `false`. */
    val useFixedWidthFont = false

    /**
     * Compares the same three fields that hashCode combines, keeping equal settings at equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HtmlSettings) {
            return false
        }
        val k = other

        if (useDarkMode != k.useDarkMode) {
            return false
        }
        if (useFixedWidthFont != k.useFixedWidthFont) {
            return false
        }
        if (colorBlackDarkMode != k.colorBlackDarkMode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = if (useDarkMode) 1 else 0
        hash = hash * 31 + if (useFixedWidthFont) 1 else 0
        // Example: useDarkMode true gives (1 * 31 + 0) * 31 + h = 961 + h, with h the color's
        // hash.
        hash = hash * 31 + colorBlackDarkMode.hashCode()
        return hash
    }

    override fun toString(): String {
        return "HtmlSettings(useDarkMode=$useDarkMode, useFixedWidthFont=$useFixedWidthFont" +
            ", colorBlackDarkMode=$colorBlackDarkMode)"
    }

    companion object {
        /**
         * The settings of the message view: the app's last dark mode state, and its black for
         * dark mode as "#rrggbb" (the alpha byte is dropped).
         */
        fun fromContext(context: Context): HtmlSettings = HtmlSettings(
            Variables.getLastDarkModeStatus(context),
            String.format("#%06x", ContextCompat.getColor(context, R.color.black_dark_mode) and 0xFFFFFF),
        )
    }
}
