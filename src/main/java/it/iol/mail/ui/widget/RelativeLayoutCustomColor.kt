/*
 * Extends RelativeLayout so that its background tint and background drawable follow the app theme
 * and the dark-mode setting read through Variables. The two constructors that take attributes read
 * the flags and two drawables from R.styleable.ColorCustomizable and apply them at once. The
 * single-argument constructor skips this, which leaves every flag false and both drawables null.
 * setupView runs again after every draw, so a theme change is picked up on a later frame. The
 * current* fields remember what was last applied, so a repeated draw with the same state changes
 * nothing.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger2

class RelativeLayoutCustomColor : RelativeLayout {
    /**
     * When true, the theme's colorGradientMain tint is used and the dark-mode tint branch is
     * skipped entirely.
     */
    private var hasCustomColorBg =  false
    private var hasDarkMode =  false
    /**
     * The last drawable given to setBg, compared by reference, so the same drawable instance is
     * never assigned twice.
     */
    private var currentBg: Drawable? = null
    private var backgroundDark: Drawable? = null
    private var backgroundLight: Drawable? = null
    /**
     * Null until the first setBgColor call, so that first call always applies a tint.
     */
    private var currentBgColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorBg = ta.getBoolean(16, false)
                hasDarkMode = ta.getBoolean(2, false)
                backgroundDark =  ta.getDrawable(0)
                backgroundLight = ta.getDrawable(1)
            } finally {
                // Recycling sits in finally so the TypedArray is returned to the framework even
                // when a read throws.
                ta.recycle()
            }

            // Applying the values here means the first frame is already themed rather than waiting
            // for onDraw.
            setupView()
        }

    }

    private fun setBg(bg: Drawable?){
        // A null drawable is ignored, so a missing attribute keeps whatever background the view
        // already has. Setting a background invalidates the view, and this is reached from onDraw,
        // so the reference check stops each draw from asking for another.
        if(bg != null && currentBg != bg){
            background = bg
            currentBg = bg
        }
    }

    private fun setBgColor(color: Int){
        if (currentBgColor != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    private fun setupView() {
        // The custom tint takes priority over the dark-mode tint. The background drawable below is
        // chosen independently of both flags.
        if (hasCustomColorBg) {
            val colors = Themes.colorGradientMain[Variables.getLastTheme(context)]
            try {
                // Colors are stored as Long because an ARGB hex such as 0xFF336699 does not fit in
                // a Kotlin Int literal. toInt keeps the low 32 bits, giving -13408615, which is
                // the same color. If second is not a Long, the cast throws and the catch logs it
                // and falls back to color_01.
                setBgColor((colors.second as Long).toInt())
            }catch (e:Exception){
                Logger2.e(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }
        } else if (hasDarkMode){
            if (Variables.getLastDarkModeStatus(context)){
                setBgColor(ContextCompat.getColor(context, R.color.black_dark_mode))
            }else{
                setBgColor(ContextCompat.getColor(context, R.color.white))
            }

        }

        // This runs even when both drawables are null, in which case setBg leaves the background
        // untouched.
        if (Variables.getLastDarkModeStatus(context)){
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Called after super.onDraw, so a tint or background change made here shows from the
        // following frame.
        setupView()
    }
}
