package scroll

import android.view.View
import android.view.ViewTreeObserver

/**
 * The brand header's scroll effect: the content view is stretched to the screen height while the
 * header shows, and goes back to its own height once the user scrolls it.
 */
object ScrollEffect {

    class ScrollListener(private val view: View, private val originalHeight: Int) :
        ViewTreeObserver.OnScrollChangedListener {

        override fun onScrollChanged() {
            val layoutParams = view.layoutParams ?: return
            if (view.scrollY > 0 && layoutParams.height != originalHeight) {
                layoutParams.height = originalHeight
                view.layoutParams = layoutParams
            }
        }
    }
}
