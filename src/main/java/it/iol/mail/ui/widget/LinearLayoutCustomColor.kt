/*
 * Draws a LinearLayout whose background drawable and tint follow the app's stored theme and
 * dark-mode settings. XML attributes are read once in init. They choose which rules apply and
 * supply the light and dark drawables. setupView then applies them, and it runs again on every
 * onDraw, so changes to the stored settings show up on the next draw. setBgColor tints whatever
 * background is current and remembers the color, while setBg swaps the drawable and re-applies
 * that remembered color, so the two stay in step whichever runs first.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class LinearLayoutCustomColor : LinearLayout {
    private var hasCustomColorBg = false
    private var hasDarkMode = false
    private var backgroundLight: Drawable? = null
    private var backgroundDark: Drawable? = null
    private var currentBg: Drawable? = null
    private var currentBgColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        // Without attributes every flag stays false and both drawables stay null, so setupView
        // changes nothing. The one-argument constructor skips init entirely and ends in the same
        // state.
        if (attrs == null) return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
        try {
            hasCustomColorBg = a.getBoolean(16, false)
            hasDarkMode = a.getBoolean(2, false)
            backgroundLight =
                a.getDrawable(1)
            backgroundDark =
                a.getDrawable(0)
        } finally {
            a.recycle()
        }
        setupView()
    }

    /**
     * Null drawables are ignored, and the same instance is never set twice. When a tint is already
     * stored it is cleared before setBgColor is called, because setBgColor skips a color equal to
     * the stored one. Clearing it forces the tint onto the new drawable.
     */
    private fun setBg(background: Drawable?) {
        background?.let { bg ->
            if (currentBg != bg) {
                this.background = bg
                currentBg = bg
                currentBgColor?.let { color ->
                    currentBgColor = null
                    setBgColor(color)
                }
            }
        }
    }

    /**
     * Tints a mutated wrapper of the current background, so the tint does not spread to other
     * users of the same resource drawable. With no background yet, only the color is stored, and
     * setBg applies it later.
     */
    private fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor != color) {
            background?.let { bg ->
                DrawableCompat.setTint(DrawableCompat.wrap(bg).mutate(), color)
            }
            currentBgColor = color
        }
    }

    /**
     * The color is chosen before the drawable. On the first run the background may still be empty,
     * so setBgColor only records the color, and the setBg call that follows tints the new drawable
     * with it.
     */
    private fun setupView() {
        if (hasCustomColorBg) {
            val selectedTheme = Variables.getLastTheme(context)
            @Suppress("UNCHECKED_CAST")
            val themeColor = Themes.colorSolidAccent[selectedTheme] as Long
            // A missing or non-Long theme entry makes the cast throw. The error is passed to
            // Logger.instance.error and the fallback color is used.
            try {
                setBgColor(themeColor.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }
        } else {
            if (hasDarkMode) {
                if (Variables.getLastDarkModeStatus(context))
                    setBgColor(ContextCompat.getColor(context, R.color.black_dark_mode))
                else
                    setBgColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        if (Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setupView()
    }
}
