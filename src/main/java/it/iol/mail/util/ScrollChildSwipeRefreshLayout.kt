package it.iol.mail.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ScrollChildSwipeRefreshLayout(context: Context?, attrs: AttributeSet?) : SwipeRefreshLayout(context!!, attrs) {

    var scrollUpChild: View? = null

    // When a scroll child is set, the refresh gesture depends on whether it can still scroll up
    override fun canChildScrollUp(): Boolean {
        scrollUpChild?.let {
            // Direction -1 means toward the top. While this returns true the refresh gesture does
            // not start.
            return it.canScrollVertically(-1)
        }
        return super.canChildScrollUp()
    }
}
