/*
 * Bottom navigation bar that colors its item icons and labels, background tint and ripple from the
 * saved theme and dark-mode status. The constructors that take attributes read hasCustomColorText
 * in init and apply colors at once; the context-only constructor skips init. setupView first picks
 * selected and unselected item colors, then sets background and ripple by dark mode. onDraw runs
 * setupView again on each draw. Each setter keeps the last value it applied and rebuilds its
 * ColorStateList only when the value differs.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.color.MaterialColors
import it.iol.mail.R
import logging.Logger2

class BottomNavigationCustomColor : BottomNavigationView {
    private var currentColor: Int? = null
    private var currentColorNotSelected: Int? = null
    private var currentBgColor: Int? = null
    private var currentRippleColor: Int? = null
    private var hasCustomColorText = false
    /**
     * State specs in the order setItemTextColor's color list must follow: checked+enabled,
     * unchecked+enabled, checked+disabled, unchecked+disabled. The first spec that matches a view
     * state decides its color.
     */
    var states: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
    )

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.ColorCustomizable,
                    0,
                    0
                )
            try {
                hasCustomColorText =
                    a.getBoolean(R.styleable.ColorCustomizable_hasCustomColorText, false)
            } finally {
                a.recycle()
            }
            setupView();

        }
    }

    /**
     * Tints the existing background through backgroundTintList rather than replacing the drawable.
     */
    fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    fun setItemTextColor(color: Int, notselected: Int) {
        // Rebuilds only when the selected or the unselected color differs from the cached pair.
        if (currentColor == null || currentColor != color || currentColorNotSelected == null || currentColorNotSelected != notselected) {
            // Disabled items reuse the same colors with alpha set to 80 out of 255, so 0xFF2196F3
            // becomes 0x502196F3, about 31% opaque.
            val colorStateList = ColorStateList(
                states,
                mutableListOf(
                    color,
                    notselected,
                    ColorUtils.setAlphaComponent(color, 80),
                    ColorUtils.setAlphaComponent(notselected, 80)
                )
                    .toIntArray()
            )
            // One list tints both icons and labels, so both follow checked and enabled state the
            // same way.
            itemIconTintList = colorStateList
            itemTextColor = colorStateList
            currentColor = color
            currentColorNotSelected = notselected

        }
    }

    private fun setRippleColor(color: Int) {
        if (currentRippleColor == null || currentRippleColor != color) {
            itemRippleColor = ColorStateList.valueOf(color)
            currentRippleColor = color
        }
    }

    private fun setupView() {
        if (hasCustomColorText) {
            // The unselected color is gray_text3 in dark mode and grey_40 in light mode; only the
            // custom-color branch uses it.
            val slaved  = if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) ResourcesCompat.getColor(this.resources, R.color.gray_text3, null) else ResourcesCompat.getColor(this.resources, R.color.grey_40, null)
            val gradient =
            it.iol.mail.data.source.local.objects.Themes.colorSolidMain[it.iol.mail.data.source.local.objects.Variables.getLastTheme(
                context
            )].toInt()

            // If applying the theme color throws, the exception is logged and color_01 is used for
            // selected items instead.
            try {
                setItemTextColor(gradient, slaved)

            } catch (e: Exception) {
                Logger2.logException(e)
                setItemTextColor(ContextCompat.getColor(context, R.color.color_01), slaved)
            }

        } else {
            // Without the custom flag, selected and unselected items get one shared color, so
            // selection is not shown by color.
            if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
                setItemTextColor(Color.WHITE, Color.WHITE)
            } else {
                setItemTextColor(Color.BLACK, Color.BLACK)

            }
        }
        // Background and ripple follow dark mode whichever branch ran above. The light ripple uses
        // the theme's colorControlHighlight, or black if that attribute does not resolve.
        if (it.iol.mail.data.source.local.objects.Variables.getLastDarkModeStatus(context)) {
            setBgColor(ContextCompat.getColor(context, R.color.black_nav_dark_mode))
            setRippleColor(ContextCompat.getColor(context, R.color.rippleColorWhite))
        } else {
            setBgColor(ContextCompat.getColor(context, R.color.gray_bottom_nav))
            setRippleColor(MaterialColors.getColor(context,R.attr.colorControlHighlight, Color.BLACK))
        }

    }

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        setupView()
    }


    /**
     * Skips init, so hasCustomColorText stays false and colors are set only when setupView runs
     * from onDraw.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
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
