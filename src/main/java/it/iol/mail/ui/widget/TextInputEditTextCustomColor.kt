/*
 * A TextInputEditText whose text color switches between white and black_text with the dark-mode
 * setting, but only when its attribute flag is set. The attribute constructors read the flag and
 * apply the color once. setupView reruns after every draw, and currentTxtColor keeps the same
 * color from being applied again.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

class TextInputEditTextCustomColor : TextInputEditText {

    /**
     * Without attributes this stays false, so a view built with the one-argument constructor is
     * never recolored.
     */
    private var hasDarkMode =  false

    private var currentTxtColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ColorCustomizable, 0, 0)
            try {
                hasDarkMode = ta.getBoolean(2, false)

            } finally {
                ta.recycle()
            }

            setupView()
        }

    }

    private fun setTxtColor(color: Int){
        // Because this is reached from onDraw, the comparison skips rebuilding and setting the
        // color list on repeat draws.
        if (currentTxtColor != color) {
            setTextColor(ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }
    private fun setupView() {
        if (hasDarkMode){
            // Dark mode gives white text; otherwise black_text. Both colors are resolved fresh
            // from resources on every call.
            if (Variables.getLastDarkModeStatus(context)){
                setTxtColor(ContextCompat.getColor(context, R.color.white))
            } else {
                setTxtColor(ContextCompat.getColor(context, R.color.black_text))
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, so a dark-mode change appears from the following frame.
        setupView()
    }
}
