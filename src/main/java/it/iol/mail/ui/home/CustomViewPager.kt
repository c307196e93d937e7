/*
 * A ViewPager with swiping turned off: both touch hooks return false while isPagingEnabled is
 * false, which is its starting value. Its background tint follows the stored dark-mode flag and is
 * checked again on every draw.
 */
package it.iol.mail.ui.home

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

class CustomViewPager : ViewPager {
    private var isPagingEnabled: Boolean = false

    /**
     * Last tint applied. It is null until the first call, so the first call always sets the tint.
     */
    private var currentBgColor: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    private fun setBgColor(color: Int) {
        if (currentBgColor == null || currentBgColor != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    private fun setupView() {
        if (Variables.getLastDarkModeStatus(context)) {
            setBgColor(ContextCompat.getColor(context, R.color.black_dark_mode))
        } else {
            setBgColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-reading the flag each frame lets a dark-mode change show on the next redraw, and
        // setBgColor skips the tint update when the colour is unchanged.
        setupView()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning false here and in onTouchEvent keeps the pager from taking drags.
        return if (this.isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (this.isPagingEnabled) {
            super.onTouchEvent(event)
        } else false

    }

}
