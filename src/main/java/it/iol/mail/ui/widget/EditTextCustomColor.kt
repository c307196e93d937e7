/*
 * Sets this edit text's colour to white in dark mode and black_text otherwise, following stored
 * dark-mode status when a ColorCustomizable flag is set. When constructed with attributes, it
 * reads the flag and applies the colour. onDraw reapplies it so a changed status shows at the next
 * draw. The open class can be subclassed and inherits this behaviour.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

open class EditTextCustomColor : AppCompatEditText {

    /**
     * Last colour applied; without this check every draw would set the text colour again.
     */
    private var currentTxtColor: Int? = null
    private var hasDarkMode: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Only the attribute constructors call this; with the single-argument constructor hasDarkMode
     * stays false and the colour is never changed.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ColorCustomizable,
                0, 0
            )
            try {
                hasDarkMode =
                    typedArray.getBoolean(2, false)
            } finally {
                typedArray.recycle()
            }

            setupView()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setupView()
    }

    private fun setTxtColor(color: Int) {
        if (currentTxtColor == null || currentTxtColor!! != color) {
            setTextColor(ColorStateList.valueOf(color))

            currentTxtColor = color
        }
    }

    /**
     * Does nothing unless the flag is set, leaving whatever colour the XML or caller chose.
     */
    private fun setupView() {
        if (hasDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) setTxtColor(ContextCompat.getColor(context, R.color.white))
            else setTxtColor(ContextCompat.getColor(context, R.color.black_text))
        }
    }
}
