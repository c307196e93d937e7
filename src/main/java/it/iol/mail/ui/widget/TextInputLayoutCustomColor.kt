/*
 * A TextInputLayout whose box background and end-icon tint follow the dark-mode setting. Dark mode
 * gives a black_dark_mode box with a white icon, and light mode gives a white box with a black
 * icon. Only the attribute constructors read the flag, and setupView runs at construction and
 * again after every draw. Each color has its own cache field, so each is reapplied only when it
 * changes.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

class TextInputLayoutCustomColor : TextInputLayout {

    private var hasDarkMode = false

    /**
     * Null until the first call, so the first setupView with the flag on always applies both
     * colors.
     */
    private var currentBgColor: Int? = null
    private var currentEndIconTintColor: Int? = null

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

    private fun setBgColor(color: Int){
        if (currentBgColor != color) {
            // setBoxBackgroundColor takes a plain color int, not a state list, so the same color
            // is used in every state.
            setBoxBackgroundColor(color)
            currentBgColor = color
        }
    }

    private fun setEndIconTint(color: Int){
        if (currentEndIconTintColor != color) {
            // The end icon gets a single-color list, so it looks the same in every state.
            setEndIconTintList(ColorStateList.valueOf(color))
            currentEndIconTintColor = color
        }
    }
    private fun setupView() {
        // When the flag is false, neither setter runs, and the box and icon keep the colors from
        // XML or the style.
        if (hasDarkMode){
            if (Variables.getLastDarkModeStatus(context)){
                setBgColor(ContextCompat.getColor(context, R.color.black_dark_mode))
                setEndIconTint(ContextCompat.getColor(context, R.color.white))
            } else {
                setBgColor(ContextCompat.getColor(context, R.color.white))
                setEndIconTint(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Called after super.onDraw, so a change of mode shows on the next frame.
        setupView()
    }
}
