/*
 * Styles a radio button whose checked-state tint, text color and background drawable follow a
 * theme index and the stored dark-mode setting. init reads the XML choices once, taking the theme
 * index from the attributes or else from the last stored theme. setupView applies them through
 * three setters, and each setter caches its last value and skips repeats. onDraw re-runs setupView
 * while the button is enabled, and updateSelectedTheme lets callers switch the accent at run time.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class RadioButtonCustomColor : AppCompatRadioButton {
    private var hasCustomColorBg = false
    private var hasTextDarkMode = false
    private var hasIconDarkMode = false
    private var selectedTheme: Int = 0
    private var backgroundLight: Drawable? = null
    private var backgroundDark: Drawable? = null
    private var currentBg: Drawable? = null
    private var currentBgColor: Int? = null
    private var currentTxtColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        // The one-argument constructor never reaches init, so such a button keeps theme 0 with
        // every flag off.
        if (attrs == null) return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
        try {
            hasCustomColorBg = a.getBoolean(16, false)
            // When the attribute is absent, the default is the last stored theme, read at
            // inflation time.
            selectedTheme = a.getInt(9, Variables.getLastTheme(context))
            hasTextDarkMode = a.getBoolean(5, false)
            hasIconDarkMode = a.getBoolean(3, false)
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
     * Only replaces the drawable. The accent lives in buttonTintList, so swapping the drawable
     * leaves the cached color alone.
     */
    private fun setBg(background: Drawable?) {
        background?.let { bg ->
            if (currentBg != bg) {
                this.background = bg
                currentBg = bg
            }
        }
    }

    /**
     * Sets the radio icon tint, not the background. Unchecked states get white when
     * hasIconDarkMode is on and dark mode is stored, otherwise dark gray, and checked states get
     * the given color. The whole list is rebuilt only when the accent differs from the cached one.
     */
    private fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor != color) {
            // A ColorStateList takes the first state set that matches, so the negated
            // state_checked entry catches unchecked buttons and the second entry catches checked
            // ones.
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    if (hasIconDarkMode && Variables.getLastDarkModeStatus(context))
                        ContextCompat.getColor(context, R.color.white)
                    else
                        Color.DKGRAY,
                    color
                )
            )
            currentBgColor = color
        }
    }

    private fun setTxtColor(color: Int) {
        if (currentTxtColor == null || currentTxtColor != color) {
            setTextColor(ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }

    private fun setupView() {
        if (hasCustomColorBg) {
            @Suppress("UNCHECKED_CAST")
            val themeColor = Themes.colorSolidAccent[selectedTheme] as Long
            try {
                setBgColor(themeColor.toInt())
            } catch (e: Exception) {
                Logger.instance.error(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }
        }
        if (hasTextDarkMode) {
            if (Variables.getLastDarkModeStatus(context)) {
                setTxtColor(ContextCompat.getColor(context, R.color.white))
            } else {
                setTxtColor(ContextCompat.getColor(context, R.color.black))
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
        // Disabled buttons skip setupView. Instead they get a background tint of the theme accent
        // run through ColorUtils.setAlphaComponent with 80.
        if (isEnabled)
            setupView()
        else {
            // This sets backgroundTintList rather than buttonTintList and bypasses the caches, so
            // it is applied again on every draw while the button is disabled.
            @Suppress("UNCHECKED_CAST")
            backgroundTintList = ColorStateList.valueOf(
                ColorUtils.setAlphaComponent((Themes.colorSolidAccent[selectedTheme] as Long).toInt(), 80))
        }
    }

    /**
     * The new index takes effect at once, because setBgColor rebuilds the tint whenever the accent
     * color differs from the cached one.
     */
    fun updateSelectedTheme(selectedTheme: Int) {
        this.selectedTheme = selectedTheme
        setupView()
    }
}
