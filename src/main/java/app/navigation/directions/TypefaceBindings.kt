/*
 * Extension that switches a TextViewCustomColor between the Roboto bold and Roboto medium font
 * resources, loading the chosen one with ResourcesCompat.getFont on every call.
 */
package app.navigation.directions

import androidx.core.content.res.ResourcesCompat
import it.iol.mail.R
import it.iol.mail.ui.widget.TextViewCustomColor

internal object TypefaceBindings {

    @JvmStatic
    fun TextViewCustomColor.applyBoldTypeface(
        isBold: Boolean,
    ) {
        val font =
            if (isBold) {
                ResourcesCompat.getFont(context, R.font.roboto_bold)
            } else {
                ResourcesCompat.getFont(context, R.font.roboto_medium)
            }
        typeface = font
    }
}
