/*
 * A non-interactive chip that shows a label with a visible close icon, styled by ChipEmail and
 * turned red when isEmail is false.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import com.google.android.material.chip.Chip
import it.iol.mail.R

class EmailChip(context: Context, label: String, isEmail: Boolean) : Chip(context, null, R.style.ChipEmail) {

    init {
        isCloseIconVisible = true
        isClickable = false
        isFocusable = false
        isCheckable = false

        setText(label)

        // Valid addresses keep the style's text colour; only rejected ones are recoloured.
        if (!isEmail) {
            setTextColor(ContextCompat.getColor(this.context, R.color.red))
        }
    }
}
