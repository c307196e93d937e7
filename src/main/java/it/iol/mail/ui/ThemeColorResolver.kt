package it.iol.mail.ui

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import it.iol.mail.R

object ThemeColorResolver {

    /**
     * Returns null when the message is not a favourite, so no tint list is given.
     */
    fun getFavouriteStarColor(context: Context, isFavourite: Boolean): ColorStateList? {
        return if (isFavourite) {
            val color = getColor(context, R.attr.color_01, R.color.color_01)
            ColorStateList.valueOf(color)
        } else {
            null
        }
    }

    /**
     * Resolve a theme attribute color value.
     *
     * @param context
     * `Context` instance to resolve the theme.
     * @param attr
     * The resource identifier of the attribute to retrieve.
     * @param defaultColor
     * Color resource returned when resolving the theme attribute fails
     * with an exception.
     * @return The color value
     */
    fun getColor(context: Context, attr: Int, defaultColor: Int): Int {
        try {
            var themeColor = TypedValue()
            // With resolveRefs set to true, references are followed to the final value, so data
            // holds the color itself. A false return is not checked; only a thrown exception leads
            // to defaultColor.
            context.theme.resolveAttribute(attr, themeColor, true)
            return themeColor.data
        } catch (e: Exception) {
            return ContextCompat.getColor(context, defaultColor)
        }
    }

    /**
     * Indexes 0 to 11 map to localized color names. Any other value returns an empty string.
     */
    fun getThemeColorName(context: Context, themeColor: Int): String {
        return when (themeColor) {
            0 -> context.getString(R.string.handle_account_color_grey)
            1 -> context.getString(R.string.handle_account_color_orange)
            2 -> context.getString(R.string.handle_account_color_pink)
            3 -> context.getString(R.string.handle_account_color_fucsia)
            4 -> context.getString(R.string.handle_account_color_violet)
            5 -> context.getString(R.string.handle_account_color_blu)
            6 -> context.getString(R.string.handle_account_color_turquoise)
            7 -> context.getString(R.string.handle_account_color_heavenly)
            8 -> context.getString(R.string.handle_account_color_sage)
            9 -> context.getString(R.string.handle_account_color_green)
            10 -> context.getString(R.string.handle_account_color_anthracite)
            11 -> context.getString(R.string.handle_account_color_black)
            else -> ""
        }
    }
}
