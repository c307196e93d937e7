/*
 * On each scroll-state change, loads more messages for the user once the fragment's list can no
 * longer scroll down, that is, when canScrollVertically(1) is false.
 */
package it.iol.mail.ui.searchresultmail

import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedScrollListener(private val outer: ViewCreatedListener, private val user: User) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!outer.fragment.recyclerView!!.canScrollVertically(1)) {
            SearchResultMailFragment.loadMoreMessages(outer.fragment, user)
        }
    }
}
