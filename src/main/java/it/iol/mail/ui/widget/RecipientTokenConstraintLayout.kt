/*
 * Reports its baseline as that of the text1 TextView inside it, so baseline alignment in a parent
 * lines up with that text.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class RecipientTokenConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var textView: TextView? = null

    override fun getBaseline(): Int {
        // Adding top moves the TextView's own baseline into this layout's coordinates. textView is
        // set only once inflation finishes.
        return textView?.top!! + textView?.baseline!!
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(android.R.id.text1)
    }

}
