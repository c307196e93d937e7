package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CursorColumnUtil {
    /** Shows the soft keyboard for [view] (which should hold the focus). */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, 0)
    }
}
