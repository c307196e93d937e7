/*
 * A Drawable that paints a piece of text in upper case, centered in its bounds, in white at 16sp.
 * The constructor sets up the paint and measures the upper-cased text once to report the intrinsic
 * width and height that layouts use to size the drawable. draw upper-cases the text again on each
 * call. Alpha and color filter are applied directly to the same Paint used for drawing.
 */
package it.iol.mail.ui.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import java.util.Locale

class TextDrawable(res: Resources, private val mText: CharSequence) : Drawable() {

    private val mPaint: Paint
    private val mIntrinsicWidth: Int
    private val mIntrinsicHeight: Int

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = DEFAULT_COLOR
        mPaint.textAlign = Paint.Align.CENTER
        // applyDimension converts sp to pixels using the display's scaled density, so 16sp at a
        // density of 2.0 becomes 32 px.
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXTSIZE.toFloat(),
                res.displayMetrics)
        // Locale.ROOT makes the upper-casing the same on every device locale, and measuring the
        // upper-cased string matches what draw actually paints.
        val drawnText = mText.toString().uppercase(Locale.ROOT)
        // Adding 0.5 before truncating rounds to the nearest pixel, so 37.6 becomes 38 and 37.4
        // becomes 37.
        mIntrinsicWidth = (mPaint.measureText(drawnText, 0, drawnText.length) + 0.5).toInt()
        // With a null argument this returns the font's recommended line spacing, which is used as
        // the intrinsic height.
        mIntrinsicHeight = mPaint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
            // The x coordinate is the middle of the text because the paint is center-aligned.
            // Ascent is negative, so with ascent -30 and descent 8 the baseline sits 11 px below
            // the center, which centers the glyphs vertically.
            canvas.drawText(
           (mText as String).uppercase(Locale.ROOT).toString(),
            bounds.exactCenterX(),
            bounds.exactCenterY() - (mPaint.descent() + mPaint.ascent()) / 2,
            mPaint
        )
    }

    override fun getIntrinsicHeight(): Int {
        return mIntrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return mIntrinsicWidth
    }

    override fun getOpacity(): Int {
        // Only the glyphs are painted and the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mPaint.colorFilter = cf
    }

    companion object {

        private const val DEFAULT_TEXTSIZE = 16
        private const val DEFAULT_COLOR = Color.WHITE
    }
}
