package views

import android.content.Context
import android.graphics.Typeface
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Applies the text appearance [style] to the text view. */
fun TextView.setTextWithStyle(context: Context, style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}

/** A checked search filter is shown in bold, an unchecked one in the normal style. */
fun updateFilterStyle(button: CompoundButton, checked: Boolean) {
    button.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
}
