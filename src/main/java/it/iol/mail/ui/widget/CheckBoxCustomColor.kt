/*
 * Check box whose label color, button tint, background and left-hand drawable switch between light
 * and dark variants according to the saved dark-mode status. init reads two flags and up to four
 * drawables from XML, then applies them. onDraw runs setupView again on every draw, so a status
 * change shows on the next redraw. Text and button tint change only when their flags are set.
 * Background and drawable change whenever a variant for the current mode was supplied. Each setter
 * keeps what it last applied and skips unchanged values.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import it.iol.mail.R

class CheckBoxCustomColor : AppCompatCheckBox {
    private var hasDarkMode = false
    private var hasIconDarkMode = false
    /**
     * init stores one drawable instance per variant, so the same object is passed on every draw
     * and the check in each setter skips it after the first apply.
     */
    private var currentSrcStart: Drawable? = null
    private var currentBg: Drawable? = null
    private var backgroundLight: Drawable? = null
    private var backgroundDark: Drawable? = null
    private var imageDrawableStartLight: Drawable? = null
    private var imageDrawableStartDark: Drawable? = null
    private var currentIconColor: Int? = null
    private var currentTxtColor: Int? = null


    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasDarkMode, false)
                hasIconDarkMode = a.getBoolean(R.styleable.ColorCustomizable_hasIconDarkMode, false)
                backgroundDark = a.getDrawable(R.styleable.ColorCustomizable_backgroundColorDark)
                backgroundLight = a.getDrawable(R.styleable.ColorCustomizable_backgroundColorLight)
                imageDrawableStartLight = a.getDrawable(R.styleable.ColorCustomizable_imageDrawableStartLight)
                imageDrawableStartDark = a.getDrawable(R.styleable.ColorCustomizable_imageDrawableStartDark)
            } finally {
                a.recycle()
            }
            setupView()
        }
    }

    private fun setBg(bg: Drawable?) {
        // A missing variant is skipped and the view keeps whatever background it had, so one mode
        // can keep the style's own background.
        if (bg == null) return
        if (currentBg == null || currentBg != bg) {
            background = bg
            currentBg = bg
        }
    }


    private fun setSrcStart(src: Drawable?) {
        if (src == null) return
        if (currentSrcStart == null || currentSrcStart != src) {
            // Puts the drawable on the left at its intrinsic size and clears the other three
            // compound drawables.
            setCompoundDrawablesWithIntrinsicBounds(src, null, null, null);
            currentSrcStart = src
        }
    }

    private fun setIconTint(color: Int) {
        if (currentIconColor == null || currentIconColor != color) {
            // buttonTintList tints the check box button itself, not the label.
            buttonTintList = ColorStateList.valueOf(color)
            currentIconColor = color
        }
    }

    private fun setTxtColor(color: Int) {
        if (currentTxtColor == null || currentTxtColor != color) {
            setTextColor(ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }

    private fun setupView() {
        if (hasDarkMode) {
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setTxtColor(ContextCompat.getColor(context, R.color.white) )
            } else {
                setTxtColor(ContextCompat.getColor(context, R.color.black) )
            }
        }
        if (hasIconDarkMode) {
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setIconTint(ContextCompat.getColor(context, R.color.white) )
            } else {
                setIconTint(ContextCompat.getColor(context, R.color.black) )
            }
        }
        // Background and drawable follow the mode without any flag; whether they change depends
        // only on which attributes were supplied.
        if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
        if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
            setSrcStart(imageDrawableStartDark)
        } else {
            setSrcStart(imageDrawableStartLight)
        }
    }


    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        setupView()
    }

    /**
     * Both constructors run init, so a check box inflated from XML is styled before its first
     * draw.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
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
