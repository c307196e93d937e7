/*
 * Material button whose background, text, ripple and icon colors follow the saved theme and
 * dark-mode status, chosen by boolean attributes of the ColorCustomizable styleable. init reads
 * the flags and the theme index after the superclass constructor, records the style's own
 * background color as a fallback, and applies colors once. On every draw, onDraw sets or clears a
 * disabled alpha based on isEnabled and then runs setupView. setupView takes exactly one of four
 * branches for background and text. It then adds ripple, icon tint and the explicit light/dark
 * text colors on top. Each setter remembers the last value it applied, so unchanged colors are not
 * set again.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import it.iol.mail.R
import logging.Logger2

class ButtonCustomColor : MaterialButton {
    private var hasCustomColorText = false
    private var hasCustomColorBg = false
    private var hasTextDarkMode = false
    private var hasRippleDarkMode = false
    private var hasIconDarkMode = false
    /**
     * Index into the Themes color tables; it defaults to the last saved theme and is changed by
     * updateSelectedTheme.
     */
    private var selectedTheme: Int = 0
    private var currentRippleColor: Int? = null
    private var useColorMain = false
    private var textColorDark: ColorStateList? = null
    private var textColorLight: ColorStateList? = null
    private var currentTxtColor: Int? = null
    private var currentBgColor: Int? = null
    private var currentIconTint: Int? = null
    /**
     * Background color restored by the plain branch of setupView. It comes from the style's tint
     * at construction, or color_01 when there is none.
     */
    private var buttonBgColor: Int = 0
    /**
     * Alpha out of 255 used while the button is disabled; 80 gives about 31% opacity.
     */
    private val standardAlphaValue = 80

    /**
     * -1 means no alpha override. onDraw sets this to standardAlphaValue when the button is
     * disabled and back to -1 when it is enabled.
     */
    private var currentAlpha: Int = -1

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorBg = a.getBoolean(R.styleable.ColorCustomizable_hasCustomColorBg, false)
                useColorMain = a.getBoolean(R.styleable.ColorCustomizable_useColorMain, false)
                hasCustomColorText = a.getBoolean(R.styleable.ColorCustomizable_hasCustomColorText, false)
                hasTextDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasTextDarkMode, false)
                hasIconDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasIconDarkMode, false)
                // Without a selectedTheme attribute, the index is the saved theme at inflation
                // time. Later theme changes reach this field only through updateSelectedTheme.
                selectedTheme = a.getInt(R.styleable.ColorCustomizable_selectedTheme, it.iol.mail.data.source.local.objects.Variables.getLastTheme(context))
                hasRippleDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasRippleDarkMode,false)
                textColorLight = a.getColorStateList(R.styleable.ColorCustomizable_textColorLight)
                textColorDark = a.getColorStateList(R.styleable.ColorCustomizable_textColorDark)
            } finally {
                a.recycle()
            }
            // Only buttons without the theme background record their current tint, since the plain
            // branch of setupView is the one that restores it.
            if (!hasCustomColorBg) {
                backgroundTintList?.let {
                    buttonBgColor = it.defaultColor
                } ?: run {
                    buttonBgColor = ContextCompat.getColor(context, R.color.color_01)
                }

            }
            setupView()
        } else {
            // Buttons created without attributes get the same fallback but no initial setupView;
            // their colors come from the first onDraw.
            buttonBgColor = backgroundTintList?.defaultColor ?: ContextCompat.getColor(context, R.color.color_01)
        }
    }

    private fun setBgColor(color: Int) {
        var colorWithAlpha: Int = color
        // Replaces the alpha byte rather than scaling it. With currentAlpha at 80, 0xFFFF5722
        // becomes 0x50FF5722, and a translucent 0x80FF5722 also becomes 0x50FF5722.
        if (currentAlpha != -1) {
            colorWithAlpha = ColorUtils.setAlphaComponent(color, currentAlpha)
        }

        // Compares the color after alpha is applied, so switching between enabled and disabled
        // counts as a change and re-tints.
        if (currentBgColor == null || currentBgColor != colorWithAlpha) {
            backgroundTintList = ColorStateList.valueOf(colorWithAlpha)
            currentBgColor = colorWithAlpha
        }
    }

    private fun setIconTint(color: Int) {
        var colorWithAlpha: Int = color
        if (currentAlpha != -1) {
            colorWithAlpha = ColorUtils.setAlphaComponent(color, currentAlpha)
        }

        if (currentIconTint == null || currentIconTint != colorWithAlpha) {
            iconTint = ColorStateList.valueOf(colorWithAlpha)
            currentIconTint = colorWithAlpha
        }
    }

    private fun setRippleColor(color: Int) {
        if (currentRippleColor == null || currentRippleColor != color) {
            rippleColor = ColorStateList.valueOf(color)
            currentRippleColor = color
        }
    }
    private fun setTxtColor(color: Int?) {
        // null means no color was configured, for example a missing textColorDark attribute, and
        // leaves the text untouched.
        if (color == null) return;
        var composedColor: Int = color
        // Text is faded for the disabled state only in dark mode; in light mode the color keeps
        // its own alpha.
        if (currentAlpha != -1 && it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
            composedColor = ColorUtils.setAlphaComponent(color, currentAlpha)
        }

        if (currentTxtColor == null || currentTxtColor != composedColor) {
            setTextColor(ColorStateList.valueOf(composedColor))
            currentTxtColor = composedColor
        }
    }

    private fun setupView() {
        // Theme background branch. The background comes from the main or accent table depending on
        // useColorMain, and the text from the colorText table, all indexed by selectedTheme.
        // color_01 and white are the fallbacks when applying throws.
        if (hasCustomColorBg) {
            if (useColorMain) {
                val gradient = it.iol.mail.data.source.local.objects.Themes.colorSolidMain[selectedTheme].toInt()
                try {
                    setBgColor(gradient)
                } catch (e: Exception) {
                    Logger2.logException(e)
                    setBgColor(ContextCompat.getColor(context, R.color.color_01))
                }
            } else {
                val gradient = it.iol.mail.data.source.local.objects.Themes.colorSolidAccent[selectedTheme].toInt()

                try {
                    setBgColor(gradient)
                } catch (e: Exception) {
                    Logger2.logException(e)
                    setBgColor(ContextCompat.getColor(context, R.color.color_01))
                }

            }

            val gradientTxt = it.iol.mail.data.source.local.objects.Themes.colorText[selectedTheme].toInt()
            try {
                setTxtColor(gradientTxt)
            } catch (e: Exception) {
                Logger2.logException(e)
                setTxtColor(ContextCompat.getColor(context, R.color.white))
            }
        } else if (hasTextDarkMode) {
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setTxtColor(ContextCompat.getColor(context, R.color.white) )
            } else {
                setTxtColor(ContextCompat.getColor(context, R.color.black) )
            }
        } else if (hasCustomColorText) {
            // This branch reads the accent color for the last saved theme, not selectedTheme, so
            // updateSelectedTheme does not change it.
            val gradientTxt = it.iol.mail.data.source.local.objects.Themes.colorSolidAccent[it.iol.mail.data.source.local.objects.Variables.getLastTheme(
                context
            )].toInt()
            try {
                setTxtColor(gradientTxt)
            } catch (e: Exception) {
                Logger2.logException(e)
                setTxtColor(ContextCompat.getColor(context, R.color.white))
            }
        } else {
            // Plain branch: restores the recorded tint, faded when disabled, and passes the cached
            // text color back through setTxtColor so the dark-mode fade is applied to it.
            setBgColor(buttonBgColor)
            currentTxtColor?.let { setTxtColor(it) }

        }
        // Ripple, icon tint and the final text override do not depend on the branch above, and all
        // of them can apply together.
        if (hasRippleDarkMode) {
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setRippleColor(ContextCompat.getColor(context, R.color.rippleColorWhite) )
            } else {
                setRippleColor(MaterialColors.getColor(context, R.attr.colorControlHighlight, Color.BLACK))
            }
        }
        if (hasIconDarkMode) {
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setIconTint(ContextCompat.getColor(context, R.color.white) )
            } else {

                setIconTint(ContextCompat.getColor(context, R.color.black) )
            }
        }
        // explicit light/dark text colors, when set, are applied last
        if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
            // When the matching attribute is absent, null is passed and setTxtColor returns at
            // once.
            setTxtColor(textColorDark?.defaultColor)
        } else {
            setTxtColor(textColorLight?.defaultColor)
        }
    }

    /**
     * Switches the theme index used by the theme background branch and applies the colors right
     * away instead of waiting for the next draw.
     */
    fun updateSelectedTheme(selectedTheme: Int) {
        this.selectedTheme = selectedTheme
        setupView()
    }

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // currentAlpha is set before setupView because every color setter reads it, so each draw
        // reflects the current enabled state.
        if (this.isEnabled) {
            currentAlpha = -1
            setupView()
        } else {
            currentAlpha = standardAlphaValue
            setupView()
        }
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
