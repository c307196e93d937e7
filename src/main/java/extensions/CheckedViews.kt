package extensions

import android.graphics.Typeface
import android.widget.CompoundButton

/**
 * The look of a checked option in the mailbox's filter popup: its label is bold while checked.
 */
object CheckedViews {
    fun setCheckedStyle(view: CompoundButton, checked: Boolean) {
        view.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
    }
}
