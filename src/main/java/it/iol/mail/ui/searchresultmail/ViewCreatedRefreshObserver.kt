/*
 * Reacts to a refreshing flag. When the flag turns false, it sets the search view model's reset
 * flag. If the first visible row in the list is a loading placeholder, it also starts loading more
 * messages for the user.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

class ViewCreatedRefreshObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        Timber.d("refreshing $it")
        // Only false acts; true is just logged, and a null value fails the cast.
        if (!(it as Boolean)) {
            outer.fragment.searchViewModel.mutableReset.value = true
            val linearLayout: LinearLayoutManager? =
                outer.fragment.recyclerView!!.layoutManager as LinearLayoutManager?
            if (linearLayout != null) {
                val firstVisibleItemPosition: Int = linearLayout.findFirstVisibleItemPosition()
                val currentList: List<*>? = outer.fragment.adapter?.currentList
                if (currentList != null) {
                    // getOrNull gives null for an out-of-range position, such as -1 when no row is
                    // visible, so nothing loads; an element that is not a LocalMessage makes the
                    // cast throw.
                    val localMessage = currentList.getOrNull(firstVisibleItemPosition) as LocalMessage?

                    if (localMessage != null && localMessage.isLoadingItem) {
                        SearchResultMailFragment.loadMoreMessages(outer.fragment, user)
                    }
                }
            }
        }
    }
}
