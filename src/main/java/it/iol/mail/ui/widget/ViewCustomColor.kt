/*
 * Plain view whose background switches between a dark and a light drawable from its attributes,
 * following the stored dark-mode status. The choice is made at construction and again after every
 * draw. currentBg remembers the applied drawable, so an unchanged one is not set again.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables

class ViewCustomColor @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var backgroundDark: Drawable? = null
    private var backgroundLight: Drawable? = null
    private var currentBg: Drawable? = null

    init {
        // Without attributes both drawables stay null, and the view keeps whatever background it
        // already had.
        attrs?.let { init(it) }
    }

    private fun init(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ColorCustomizable, 0, 0)
            .apply {
                try {
                    backgroundDark = getDrawable(R.styleable.ColorCustomizable_backgroundDark)
                    backgroundLight = getDrawable(R.styleable.ColorCustomizable_backgroundLight)
                } finally {
                    recycle()
                }
            }

        setupView()
    }

    private fun setupView() {
        if (Variables.getLastDarkModeStatus(context)) {
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Checked after each draw so a dark-mode change stored elsewhere takes effect on the next
        // redraw.
        setupView()
    }

    private fun setBg(bg: Drawable?) {
        // A null drawable for the current mode leaves the previous background in place.
        if (bg != null && currentBg != bg) {
            background = bg
            currentBg = bg
        }
    }
}
