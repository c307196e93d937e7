/*
 * Asks the fragment to recompute its empty state after every kind of change the RecyclerView
 * adapter reports: a full change, a range change with or without a payload, an insert, a move or a
 * removal. Positions, counts and payloads are ignored, so each callback only triggers a recheck
 * against whatever the adapter now holds.
 */
package it.iol.mail.ui.searchresultmail

import androidx.recyclerview.widget.RecyclerView

class ViewCreatedAdapterObserver(private val outer: ViewCreatedListener) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        // Routes through the two-argument override, which already refreshes the empty state before
        // the next line refreshes it again.
        onItemRangeChanged(positionStart, itemCount)
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        SearchResultMailFragment.updateEmptyState(outer.fragment)
    }
}
