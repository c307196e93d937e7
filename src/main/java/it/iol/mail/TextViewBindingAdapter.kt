/*
 * Data-binding adapter that styles a TextView from setBold and an optional forDarkMode attribute.
 * Bold text gets the karla_bold font, and all other text gets karla_medium. The text color changes
 * only when forDarkMode is bound, and its Boolean value is never read; only its presence matters.
 */
package it.iol.mail

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import it.iol.mail.data.source.local.objects.Variables
import it.telberio.virgiliomailapp.R

object TextViewBindingAdapter {

    @BindingAdapter("setBold", "forDarkMode", requireAll = false)
    @JvmStatic
    fun applyTextStyle(view: TextView, setBold: Boolean, customForDarkMode: Boolean?) {
        if (setBold) {
            //bold
            if (customForDarkMode != null) {
                // For bold text the color follows the last stored dark mode status: white when it
                // is dark, otherwise R.color.black.
                if (Variables.getLastDarkModeStatus(view.context)) {
                    view.setTextColor(Color.WHITE)
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                }
            }

            val font = ResourcesCompat.getFont(view.context, R.font.karla_bold)
            view.setTypeface(font)
        } else {
            //medium
            if (customForDarkMode != null)
                // Non-bold text with forDarkMode bound always becomes R.color.gray, whatever the
                // dark mode status is.
                view.setTextColor(ContextCompat.getColor(view.context, R.color.gray))

            val font = ResourcesCompat.getFont(view.context, R.font.karla_medium)
            view.setTypeface(font)
        }
    }
}
