/*
 * Paints the app bar with a top-to-bottom two-color gradient from the theme tables for the last
 * saved theme, but only when the hasCustomColorBg attribute is set in XML. Both constructors read
 * that attribute in init and apply the gradient once. onDraw applies it again on every draw, so a
 * theme change shows on the next redraw. currentColorsState holds the last color pair so an
 * unchanged gradient is not rebuilt. changeAutomatically lets callers freeze the background, and
 * setBgTransparent turns the feature off.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import it.iol.mail.R
import logging.Logger2
import java.util.Arrays

class AppBarLayoutCustomColor : AppBarLayout {
    /**
     * Last two ARGB colors used for the gradient; null until the first gradient is applied.
     */
    private var currentColorsState: IntArray? = null
    var changeAutomatically = true
    private var hasCustomColorBg = false

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorBg = a.getBoolean(R.styleable.ColorCustomizable_hasCustomColorBg, false)
            } finally {
                a.recycle()
            }
            setupView();
        }
    }

    /**
     * Each Long is narrowed to Int, which keeps its low 32 bits, so 0xFF2196F3L becomes the ARGB
     * int 0xFF2196F3.
     */
    private fun setBackground(pair: Pair<Long, Long>) {
        val gradientColors = mutableListOf(pair.first.toInt(),
            pair.second.toInt()).toIntArray()

        // Arrays.equals compares contents, so a new array with the same colors counts as
        // unchanged; a null cache never matches, so the first call always applies.
        if (changeAutomatically && !Arrays.equals(currentColorsState, gradientColors)) {
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
            currentColorsState = gradientColors
        }
    }

    private fun setupView() {
        if (hasCustomColorBg) {
            val gradient =
                it.iol.mail.data.source.local.objects.Themes.colorGradientMain[it.iol.mail.data.source.local.objects.Variables.getLastTheme(
                    context
                )]

            try {

                setBackground(gradient)
            } catch (e: Exception) {
                Logger2.logException(e)
                // If applying the chosen gradient throws, the exception is logged and entry 0 of
                // the same table is used instead.
                setBackground(it.iol.mail.data.source.local.objects.Themes.colorGradientMain[0])
            }
        }
    }

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        setupView()
    }

    fun setBgTransparent() {
        hasCustomColorBg = false
        // A null argument cannot match the private Pair overload, so this calls View.setBackground
        // and removes the background drawable.
        setBackground(null)
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)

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
