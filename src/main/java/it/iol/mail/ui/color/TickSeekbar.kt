/*
 * Seek bar that paints a row of coloured tick marks along its track before the standard drawing,
 * so the track and thumb appear on top of them. On every draw it resets max to one less than the
 * number of Themes accent colours, which ties the progress range to the theme count. It then
 * spaces one tick per position across the padded width. Each tick is a vertical gradient from
 * Themes.colorGradientMain and is wide enough to meet its neighbours, so the row reads as one bar
 * with rounded ends.
 */
package it.iol.mail.ui.color

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import it.iol.mail.data.source.local.objects.Themes

class TickSeekbar : AppCompatSeekBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    private fun drawTicks(canvas: Canvas) {
        val save = canvas.save()
        // Moves the origin to the start of the track at mid-height; each tick is drawn centred on
        // the origin, and the origin then steps right.
        canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())

        max = Themes.colorSolidAccent.count() - 1
        // Width 1000, padding 50 on each side and 10 accent colours give max 9 and 100 px between
        // ticks.
        val spaceBetweenTickMarks = ((width - paddingLeft - paddingRight).toFloat()) / max
        val tickHeight = 10.toPx(resources)
        val tickWidth = spaceBetweenTickMarks.toInt()
        // Positions whose gradient runs in reverse.
        val highlightedTicks = listOf(2, 4, 7, 8)

        for (i in 0..max) {
            // Indexed up to max, so colorGradientMain needs at least as many entries as
            // colorSolidAccent.
            val color = Themes.colorGradientMain[i]

            // Highlighted ticks draw their gradient in reverse order
            val isHighlighted = i in highlightedTicks

            val tickMark =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        (if (isHighlighted) color.second else color.first).toInt(),
                        (if (isHighlighted) color.first else color.second).toInt()
                    )
                )
            val radius = tickHeight / 2
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left; the
            // first tick rounds its left corners, the last its right ones, and the middle ticks
            // stay square.
            if (i == 0) {
                tickMark.cornerRadii =
                    floatArrayOf(
                        radius,
                        radius,
                        0f,
                        0f,
                        0f,
                        0f,
                        radius,
                        radius
                    )
            } else if (i == max) {
                tickMark.cornerRadii =
                    floatArrayOf(
                        0f,
                        0f,
                        radius,
                        radius,
                        radius,
                        radius,
                        0f,
                        0f
                    )
            }
            tickMark.mutate()

            val halfWidth = if (tickWidth >= 0) tickWidth / 2 else 1
            val halfHeight: Number = if (tickHeight >= 0) radius else 1
            // With a spacing of 100, halfWidth is 50 and the bounds run from -51 to 51, so each
            // 102 px tick overlaps each neighbour by 2 px; at density 2, tickHeight is 20 px and
            // the bounds span -10 to 10.
            tickMark.setBounds(
                -halfWidth - 1,
                -halfHeight.toInt(),
                halfWidth + 1,
                halfHeight.toInt()
            )
            tickMark.draw(canvas)

            canvas.translate(spaceBetweenTickMarks, 0f)
        }
        // Returns the canvas to its state before the translations.
        canvas.restoreToCount(save)
    }

    private fun Int.toPx(resources: Resources): Float {
        val dis = resources.displayMetrics
        // Converts dp to pixels using the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), dis)
    }

    override fun onDraw(canvas: Canvas?) {
        // This class draws nothing when the canvas is null.
        canvas?.let { drawTicks(it) }
        super.onDraw(canvas)
    }
}
