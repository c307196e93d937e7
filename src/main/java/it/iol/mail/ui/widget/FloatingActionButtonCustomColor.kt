/*
 * Tints this floating action button's background and icon from the stored theme when a
 * ColorCustomizable flag is set. When constructed with attributes, it reads the flag and applies
 * both colours. onDraw reapplies them on every draw. Each colour is looked up by
 * Variables.getLastTheme, the background from colorSolidAccent and the icon from colorText. Two
 * cached values skip re-tinting when a colour is unchanged, and each lookup has its own fallback
 * (color_01 or white).
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class FloatingActionButtonCustomColor : FloatingActionButton {

    private var currentBgColor: Int? = null
    /**
     * Recorded even when there is no drawable to tint, so an icon set later is tinted only once
     * the colour changes.
     */
    private var currentIconColor: Int? = null
    private var hasCustomColorBg: Boolean = false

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
            } finally {
                typedArray.recycle()
            }

            // Applies the colours right away instead of waiting for the first draw.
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

    private fun setIconColor(color: Int) {
        if (currentIconColor == null || currentIconColor!! != color) {
            this.drawable?.setTintList(ColorStateList.valueOf(color))
            currentIconColor = color
        }
    }

    private fun setupView() {
        if (hasCustomColorBg) {
            // Long.toInt keeps the low 32 bits as an ARGB int, e.g. 0xFF000000L becomes -16777216.
            val themeColor = Themes.colorSolidAccent[Variables.getLastTheme(context)] as Long

            try {
                setBgColor(themeColor.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }

            // Looked up separately from the background, so a failure here falls back to white
            // without affecting the background tint.
            val textTheme = Themes.colorText[Variables.getLastTheme(context)] as Long
            try {
                setIconColor(textTheme.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setIconColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
