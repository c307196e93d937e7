package it.iol.mail.ui.maillisting

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps advertising rows from pulling the list toward them when they ask to be brought on screen,
 * for example on focus.
 */
class MyLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation,
        reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
        defStyleAttr,
        defStyleRes)

    /**
     * Expects each row to be a ConstraintLayout whose first child is a LinearLayout, with the tag
     * on that LinearLayout's first child. Any other shape falls back to the default behaviour.
     */
    override fun requestChildRectangleOnScreen(parent: RecyclerView,
                                               child: View,
                                               rect: Rect,
                                               immediate: Boolean,
                                               focusedChildVisible: Boolean): Boolean {
        val constraintLayout: ConstraintLayout? = if (child is ConstraintLayout) {
            child
        } else {
            null
        }

        val childAt: View? = if (constraintLayout != null) {
            constraintLayout.getChildAt(0)
        } else {
            null
        }

        val linearLayout: LinearLayout? = childAt as? LinearLayout

        val firstChild: View? = if (linearLayout != null) {
            linearLayout.getChildAt(0)
        } else {
            null
        }

        val tag = firstChild?.tag

        // Rows tagged as advertising never request to be scrolled into view
        return if (tag == "ADV") {
            // Returning false reports that no scroll took place.
            false
        } else {
            super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
        }
    }
}
