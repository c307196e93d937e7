/*
 * An image button that tints its icon and picks its background from the stored theme and dark mode
 * status. Its flags and drawables come from ColorCustomizable attributes at inflation. setupView
 * runs once at init and again before every draw. setTintColor and setBg remember the last value
 * they applied, so repeated draws change the view only when the stored preference has changed.
 * With the context-only constructor, init never runs: all flags stay false and both drawables stay
 * null, so setupView changes nothing.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import androidx.core.widget.ImageViewCompat
import logging.Logger

class ImageButtonCustomColor : AppCompatImageButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private var hasCustomColorTint = false

    private var useTextColorAsBg = false

    private var hasDarkMode = false

    private var backgroundDark: Drawable? = null

    private var backgroundLight: Drawable? = null

    private var currentBg: Drawable? = null

    private var currentTintColor: Int? = null

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            // The attribute array is recycled in finally even if a read throws. Flags default to
            // false and drawables to null when they are absent.
            val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorTint = a.getBoolean(18, false)
                useTextColorAsBg = a.getBoolean(19, false)
                hasDarkMode = a.getBoolean(2, false)
                backgroundDark = a.getDrawable(0)
                backgroundLight = a.getDrawable(1)
            } finally {
                a.recycle()
            }
            setupView()
        }
    }

    @Suppress("DEPRECATION")
    private fun setBg(newBackground: Drawable?) {
        // A null drawable keeps the current background. Passing the drawable already applied does
        // nothing.
        if (newBackground != null && currentBg != newBackground) {
            background = newBackground
            currentBg = newBackground
        }
    }

    private fun setTintColor(newColor: Int) {
        val currentColor = currentTintColor
        // currentTintColor is null before the first call, so the first color is always applied.
        if (currentColor == null || currentColor != newColor) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(newColor))
            currentTintColor = newColor
        }
    }

    private fun setupView() {
        if (hasCustomColorTint) {
            if (useTextColorAsBg) {
                // The theme lookup and toInt sit outside the try, so only a failure inside
                // setTintColor falls back to color_01.
                val textColor = Themes.colorText[Variables.getLastTheme(context)]!!.toInt()
                try {
                    setTintColor(textColor)
                } catch (e: Exception) {
                    Logger.instance.error(e)
                    setTintColor(ContextCompat.getColor(context, R.color.color_01))
                }
            } else {
                val btnColor = Themes.colorSolidAccent[Variables.getLastTheme(context)]!!.toInt()
                try {
                    setTintColor(btnColor)
                } catch (e: Exception) {
                    Logger.instance.error(e)
                    setTintColor(ContextCompat.getColor(context, R.color.color_01))
                }
            }
        } else if (hasDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) {
                setTintColor(Color.WHITE)
            } else {
                setTintColor(Color.BLACK)
            }
        }
        // The background is chosen from the dark mode status whatever the tint flags are.
        if (Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Runs before super.onDraw, so the icon drawn in this pass already carries the current
        // tint.
        setupView()
        super.onDraw(canvas)
    }
}
