/*
 * Tints this CoordinatorLayout's background from either the stored theme or the stored dark-mode
 * status, as chosen by two flags read from ColorCustomizable attributes. When constructed with
 * attributes, it reads the flags and applies them at once. onDraw reapplies them on every draw,
 * with currentBgColor skipping the tint when the colour is unchanged. Unlike the ConstraintLayout
 * variant, there is no once-only guard and no override colours.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class CoordinatorLayoutCustomColor : CoordinatorLayout {

    /**
     * Last applied tint; null means none yet, so the first call always sets it.
     */
    private var currentBgColor: Int? = null
    private var hasCustomColorBg: Boolean = false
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
     * A null AttributeSet (single-argument constructor) leaves both flags false, so setupView
     * never changes anything.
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
                hasCustomColorBg =
                    typedArray.getBoolean(16, false)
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

    private fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor!! != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    private fun setupView() {
        // The custom theme colour takes precedence: the dark-mode branch is reached only when the
        // custom flag is false. The theme is looked up again on every draw.
        if (hasCustomColorBg) {
            val themeMap = Themes.colorGradientMain[Variables.getLastTheme(context)]
            try {
                setBgColor(themeMap!!.second.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }
        } else if (hasDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) setBgColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_dark_mode
                )
            )
            else setBgColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }
}
