/*
 * Tints this ConstraintLayout's background and swaps its background drawable to follow the stored
 * theme and dark-mode state. When constructed with attributes, it reads flags and two drawables
 * from the ColorCustomizable styleable and applies them at once. onDraw then reapplies them on
 * every draw. The cached current values skip setter calls when nothing has changed. The
 * theme-color branch runs only once until invalidate() clears hasAlreadyBeenSet, and
 * setHasCustomColorDarkMode stores override colours and then invalidates.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class ConstraintLayoutCustomColor : ConstraintLayout {

    /**
     * Last drawable handed to setBackground; setBg compares against it so the same drawable is not
     * set again on every draw.
     */
    private var currentBg: Drawable? = null
    /**
     * Last tint applied, or null before any, so the first setBgColor call always applies its
     * colour.
     */
    private var currentBgColor: Int? = null
    private var hasCustomColorBg: Boolean = false
    private var hasDarkMode: Boolean = false
    private var backgroundDark: Drawable? = null
    private var backgroundLight: Drawable? = null
    private var colorLight: Int? = null
    private var colorDark: Int? = null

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
     * Set once the theme-colour branch of setupView has run (even on fallback), so that branch is
     * skipped on later draws until invalidate() resets it.
     */
    private var hasAlreadyBeenSet = false
    override fun invalidate() {
        hasAlreadyBeenSet = false
        super.invalidate()
    }

    /**
     * With null attrs nothing is read, all flags stay false, and setupView waits for the first
     * onDraw.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ColorCustomizable,
                0, 0
            )
            try {
                hasCustomColorBg =
                    typedArray.getBoolean(16, false)
                hasDarkMode =
                    typedArray.getBoolean(2, false)
                backgroundDark =
                    typedArray.getDrawable(0)
                backgroundLight =
                    typedArray.getDrawable(1)
            } finally {
                // Recycled in finally so the TypedArray is released even if one of the reads
                // throws.
                typedArray.recycle()
            }

            setupView()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setupView()
    }

    /**
     * These override the default black_dark_mode and white colours, but only in the dark-mode
     * branch (custom-colour flag false, dark-mode flag true); invalidate() lets the next draw
     * apply them.
     */
    fun setHasCustomColorDarkMode(lightModeColor: Int, darkModeColor: Int) {
        colorLight = lightModeColor
        colorDark = darkModeColor
        invalidate()
    }

    private fun setBg(background: Drawable?) {
        if (background != null && currentBg != background) {
            setBackground(background)
            currentBg = background
        }
    }

    /**
     * Applies a tint over the current background rather than replacing it, so the drawable chosen
     * by setBg keeps its shape.
     */
    private fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor!! != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    private fun setupView() {
        if (hasCustomColorBg && !hasAlreadyBeenSet) {
            // A missing theme entry makes the !! below throw, which the catch turns into the
            // color_01 fallback.
            val themePair = Themes.colorGradientMain[Variables.getLastTheme(context)]
            try {
                setBgColor(themePair!!.second.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            } finally {
                hasAlreadyBeenSet = true
            }
        } else if (!hasCustomColorBg && hasDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) setBgColor(
                colorDark ?: ContextCompat.getColor(
                    context,
                    R.color.black_dark_mode
                )
            )
            else setBgColor(
                colorLight ?: ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }

        // Runs regardless of the flags; setBg ignores null, so a drawable not given in XML leaves
        // the existing background in place.
        if (Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }
}
