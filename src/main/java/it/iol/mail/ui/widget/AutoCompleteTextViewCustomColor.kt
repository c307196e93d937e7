/*
 * Autocomplete text field that turns its text white in dark mode and black otherwise, for views
 * whose XML sets hasDarkMode. init reads that flag after the superclass constructor, and setupView
 * applies the color. onDraw calls setupView on every draw, so the color follows the stored
 * dark-mode status without an explicit refresh. Without the flag, the text color from XML or the
 * style is left alone.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

open class AutoCompleteTextViewCustomColor : MaterialAutoCompleteTextView {
    private var hasDarkMode = false
    /**
     * Last color set by setTxtColor; null means none yet, so the first call always applies.
     * Because setupView runs on every draw, this check stops the same color being set again and
     * again.
     */
    private var currentTxtColor: Int? = null
    private var currentDropDownBackground: Int? = null

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasDarkMode, false)


            } finally {
                a.recycle()
            }
            setupView();

        }
    }

    override fun <T> setAdapter(adapter: T?) where T: ListAdapter, T: Filterable {
        super.setAdapter(adapter)
    }

    private fun setDropDownBackground(bgColor: Int) {
        if (currentDropDownBackground == null || currentDropDownBackground != bgColor) {
            val background = ResourcesCompat.getDrawable(resources, bgColor, null)
            setDropDownBackgroundDrawable(background)
            currentDropDownBackground = bgColor
        }
    }

    private fun setTxtColor(color: Int) {
        if (currentTxtColor == null || currentTxtColor != color) {
            setTextColor(ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }

    private fun setupView() {
        if (hasDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) {
                setTxtColor(Color.WHITE)
            } else {
                setTxtColor(Color.BLACK)
            }
        }
    }

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        setupView()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }
}
