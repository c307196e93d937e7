/*
 * Asks the fragment for more messages when scrolling settles at the list's end, that is when
 * canScrollVertically(1) is false, unless search-more is already enabled.
 */
package it.iol.mail.ui.folder

import androidx.recyclerview.widget.RecyclerView

internal class ScrollListener(private val owner: FolderFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (owner.adapter != null) {
            if (!owner.binding.folderList.canScrollVertically(1) && owner.adapter?.enableSearchMore == false) {
                owner.onBottomReached()
            }
        }
    }
}
