/*
 * Text view that takes its text color, hint color and background from the app's stored theme and
 * dark-mode status, and checks them again after every draw. Styled attributes are read once into
 * flags and light/dark pairs. setupView first applies a color chosen by the flags, then any light
 * or dark ColorStateList and drawable. Each setter remembers the last value it applied and skips a
 * repeat, so the per-draw call only changes the view when the stored state or the flags differ.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger

class TextViewCustomColor : AppCompatTextView {

    private var backgroundDark: Drawable? = null
    private var backgroundLight: Drawable? = null
    private var textColorDark: ColorStateList? = null
    private var textColorLight: ColorStateList? = null
    private var textColorHintDark: ColorStateList? = null
    private var textColorHintLight: ColorStateList? = null

    /**
     * The current* fields hold the last value each setter applied; a call with an equal value
     * returns without touching the view.
     */
    private var currentTxtColorStateList: ColorStateList? = null
    private var currentTxtColorHintStateList: ColorStateList? = null

    /**
     * Cached separately from currentTxtColorStateList, so the int path and the ColorStateList path
     * each compare only against their own last value.
     */
    private var currentTxtColor: Int? = null

    private var currentBg: Drawable? = null
    private var hasCustomColorText = false
    private var hasDarkMode = false
    private var useColorTextLikeBg = false

    /**
     * This constructor reads no attributes, so flags stay false and all drawables and lists stay
     * null. setupView then changes nothing unless setHasDarkMode(true) is called.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        attrs?.let { init(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        attrs?.let { init(it) }
    }

    private fun init(attrs: AttributeSet) {
        // Attributes resolve against the theme with no default style, and missing drawables or
        // lists come back null. The recycle in finally releases the TypedArray even when a read
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0).apply {
            try {
                hasCustomColorText = getBoolean(R.styleable.ColorCustomizable_hasCustomColorText, false)
                useColorTextLikeBg = getBoolean(R.styleable.ColorCustomizable_useColorTextLikeBg, false)
                hasDarkMode = getBoolean(R.styleable.ColorCustomizable_hasDarkMode, false)
                backgroundDark = getDrawable(R.styleable.ColorCustomizable_backgroundDark)
                backgroundLight = getDrawable(R.styleable.ColorCustomizable_backgroundLight)
                textColorHintLight = getColorStateList(R.styleable.ColorCustomizable_textColorHintLight)
                textColorHintDark = getColorStateList(R.styleable.ColorCustomizable_textColorHintDark)
                textColorLight = getColorStateList(R.styleable.ColorCustomizable_textColorLight)
                textColorDark = getColorStateList(R.styleable.ColorCustomizable_textColorDark)
            } finally {
                recycle()
            }
        }

        // Applied right away so the view has its colors before the first draw.
        setupView()
    }

    private fun setupView() {
        // hasCustomColorText takes precedence over hasDarkMode. Within it, useColorTextLikeBg
        // picks the accent color instead of the text color, both keyed by the last stored theme.
        // The !! needs the map to hold an entry for that theme.
        if (hasCustomColorText) {
            if (useColorTextLikeBg) {
                setupColor(
                    Themes.colorSolidAccent[Variables.getLastTheme(context)]!!.toInt()
                )
            } else setupColor(
                Themes.colorText[Variables.getLastTheme(context)]!!.toInt()
            )
        } else if (hasDarkMode) {
            // A disabled view is gray in either mode. An enabled one is white when dark mode is
            // stored and black otherwise.
            if (isEnabled) {
                if (Variables.getLastDarkModeStatus(context)) setupColor(Color.WHITE) else setupColor(Color.BLACK)
            } else {
                setupColor(ContextCompat.getColor(context, R.color.gray))
            }
        }

        // Runs after the flag-driven color, so a non-null textColorDark or textColorLight replaces
        // it. A null one leaves the earlier color in place.
        if (Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
            setTxtColor(textColorDark)
            setTxtColorHint(textColorHintDark)
        } else {
            setBg(backgroundLight)
            setTxtColor(textColorLight)
            setTxtColorHint(textColorHintLight)
        }
    }

    /**
     * Re-running setupView after each draw lets a theme, dark-mode or hasDarkMode change show on
     * the next redraw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setupView()
    }

    /**
     * An exception while applying the color is logged, and R.color.color_01 is used instead.
     */
    private fun setupColor(color: Int) {
        try {
            setTxtColor(color)
        } catch (e: Exception) {
            Logger.instance.error(e)
            setTxtColor(ContextCompat.getColor(context, R.color.color_01))
        }
    }

    private fun setBg(bg: Drawable?) {
        // A null drawable is ignored, so a missing attribute keeps the current background.
        if (bg != null && currentBg != bg) {
            background = bg
            currentBg = bg
        }
    }

    private fun setTxtColor(color: Int) {
        // The int becomes a single-state ColorStateList, so the same color shows in every view
        // state. Example: applying WHITE twice sets the color once, and the second call returns
        // here.
        if (currentTxtColor != null && currentTxtColor == color) return

        setTextColor(
            ColorStateList.valueOf(color)
        )
        currentTxtColor = color
    }

    private fun setTxtColor(color: ColorStateList?) {
        if (color != null && currentTxtColorStateList != color) {
            setTextColor(color)
            currentTxtColorStateList = color
        }
    }

    private fun setTxtColorHint(color: ColorStateList?) {
        if (color != null && currentTxtColorHintStateList != color) {
            setHintTextColor(color)
            currentTxtColorHintStateList = color
        }
    }

    /**
     * Only a real change triggers invalidate(). The new flag is read by setupView during the next
     * onDraw.
     */
    fun setHasDarkMode(hasDarkMode: Boolean) {
        if (this.hasDarkMode != hasDarkMode) {
            this.hasDarkMode = hasDarkMode
            invalidate()
        }
    }
}
