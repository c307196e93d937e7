/*
 * Grid layout manager that sizes its span count from a fixed column width. It starts at one span
 * and, on the first layout with a positive width, divides the usable width (height when
 * horizontal) minus padding by the column width. For example, 1080 minus 16 and 16 padding over
 * 300 gives 3 spans.
 */
package it.telberio.mail.services.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoFitGridLayoutManager(context: Context, columnWidth: Int) :
    GridLayoutManager(context, 1) {

    private var columnWidth = 0
    /**
     * Cleared after the first recalculation and never set again afterward, so later size changes
     * keep the first span count.
     */
    private var needsSpanRecalculation = true

    init {
        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth
            needsSpanRecalculation = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (needsSpanRecalculation && columnWidth > 0) {
            val totalSpace = if (orientation == RecyclerView.VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            val spans = totalSpace / columnWidth
            // Keeps at least one span when the space is narrower than one column or not measured
            // yet.
            spanCount = 1.coerceAtLeast(spans)
            needsSpanRecalculation = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
