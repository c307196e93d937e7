/*
 * Reruns the search whenever a new read-filter value is emitted. That value is combined with the
 * mail view model's query and with the search view model's stored date range, checkbox filters and
 * folder. Before searching, it rebuilds the folder args, resets the mail view model and clears the
 * selection.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.Observer
import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedMessagesObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        val queries =
            outer.fragment.mailViewModel.searchQuery
        val date =
            SearchResultMailFragment.buildDatePair(outer.fragment, outer.fragment.searchViewModel.dateRange)
        val checkboxFilters = outer.fragment.searchViewModel.checkboxFilters
        val localFolder = outer.fragment.searchViewModel.currentFolder
        outer.fragment.mailViewModel.folderArgs =
            outer.fragment.buildFolderArgs(user.accountId)
        outer.fragment.mailViewModel.reset()
        outer.fragment.mailViewModel.setSelection(null)
        // The emitted value is cast to a nullable list and passed as the read filter; a non-list
        // value makes the cast throw.
        outer.fragment.searchViewModel.search(
            user,
            queries,
            it as List<Boolean?>?,
            date,
            checkboxFilters,
            localFolder
        )
    }
}
