package app.analytics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import android.widget.TextView

/** Colors the text fields of a screen after the chosen account's theme. */
object TextStyleApplier {
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /** The text cursor takes the color (from Android 10; older versions keep theirs). */
    @JvmStatic
    fun applyCursorColor(view: TextView, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.textCursorDrawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        }
    }
}
