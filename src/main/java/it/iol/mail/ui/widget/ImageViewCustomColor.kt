/*
 * An image view that tints its image and swaps its source drawable according to the stored theme
 * and dark mode status. It reads ColorCustomizable attributes plus the AppCompat tint at
 * inflation. In light mode with dark mode handling on, it reuses the XML tint unless that tint is
 * white or unset, in which case it uses black. For example, an XML tint of red gives red in light
 * mode and white in dark mode. setupView runs at init and after every draw, and the cached setters
 * apply only changed values.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import androidx.core.widget.ImageViewCompat
import logging.Logger

class ImageViewCustomColor : AppCompatImageView {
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

    private var imageDrawableDark: Drawable? = null

    private var imageDrawableLight: Drawable? = null

    private var currentSrc: Drawable? = null

    private var savedTintColor: Int? = null

    private var currentTintColor: Int? = null

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            var a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorTint = a.getBoolean(18, false)
                useTextColorAsBg = a.getBoolean(19, false)
                hasDarkMode = a.getBoolean(2, false)
                imageDrawableLight = a.getDrawable(7)
                imageDrawableDark = a.getDrawable(6)
            } finally {
                a.recycle()
            }
            // Reuses the variable for a second array that reads the AppCompat tint attribute.
            // Without that attribute the tint defaults to white.
            a = context.theme.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatImageView, 0, 0)
            try {
                savedTintColor = a.getColor(androidx.appcompat.R.styleable.AppCompatImageView_tint, Color.WHITE)
            } finally {
                a.recycle()
            }
            setupView()
        }
    }

    private fun setSrc(newSrc: Drawable?) {
        // A null drawable leaves the current image in place, and an unchanged drawable is not set
        // again.
        if (newSrc != null && newSrc != currentSrc) {
            setImageDrawable(newSrc)
            currentSrc = newSrc
        }
    }

    private fun setTintColor(NewColor: Int) {
        val currentColor = currentTintColor
        if (currentColor == null || currentColor != NewColor) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(NewColor))
            currentTintColor = NewColor
        }
    }

    private fun setupView() {
        if (hasCustomColorTint) {
            if (useTextColorAsBg) {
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
                // White counts as "no usable light tint" here because it is also the default when
                // no tint was given, so both cases become black.
                if (savedTintColor == null || savedTintColor == Color.WHITE) {
                    setTintColor(Color.BLACK)
                } else {
                    savedTintColor?.let { setTintColor(it) }
                }
            }
        }
        if (Variables.getLastDarkModeStatus(context)) {
            // The source is chosen from the dark mode status whatever the tint flags are. A null
            // drawable for the current mode keeps the image already shown.
            setSrc(imageDrawableDark)
        } else {
            setSrc(imageDrawableLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, so a tint or source change made here shows on the following
        // draw.
        setupView()
    }
}
