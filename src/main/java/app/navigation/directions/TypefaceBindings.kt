package app.navigation.directions

import it.iol.mail.R
import it.iol.mail.ui.widget.TextViewCustomColor

internal object TypefaceBindings {

    @JvmStatic
    fun TextViewCustomColor.applyBoldTypeface(
        isBold: Boolean,
    ) {
        // When not bold, the text uses roboto_medium, so the regular weight is never applied.
        val font =
            if (isBold) {
                b1.g.b(R.font.roboto_bold, context)
            } else {
                b1.g.b(R.font.roboto_medium, context)
            }
        typeface = font
    }
}
