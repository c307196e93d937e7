/*
 * Edit text that reports each key event seen before the input method to an optional listener. It
 * then returns false, so normal IME handling still runs.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class WriteMailEditText(context: Context, attrs: AttributeSet) : EditTextCustomColor(context, attrs) {
    private var keyImeChangeListener: KeyImeChange? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        keyImeChangeListener?.onKeyIme(keyCode, event)
        return false
    }

    /**
     * Passing null stops the reporting.
     */
    fun setKeyImeChangeListener(listener: KeyImeChange?) {
        keyImeChangeListener = listener
    }

    interface KeyImeChange {
        fun onKeyIme(keyCode: Int, event: KeyEvent?)
    }
}
