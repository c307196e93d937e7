/*
 * Masks PIN entry by presenting the text as a sequence of the same length in which every character
 * is one fixed symbol.
 */
package it.iol.mail.ui.pin.fragment

import android.text.method.PasswordTransformationMethod
import android.view.View

class PinTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    class PasswordCharSequence(private val source: CharSequence) : CharSequence {

        override val length: Int
            get() = source.length

        /**
         * The index is ignored, so each position shows the same symbol.
         */
        override fun get(index: Int) = '\u25CB'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = source.subSequence(startIndex, endIndex)
    }
}
