/*
 * Reruns the search when a FiltersPopup value is emitted. The popup's dates, checkbox filters and
 * folder are used instead of the values stored in the search view model. The query text still
 * comes from the mail view model, and the read filter comes from the current filterChecks value.
 * Before searching, it rebuilds the folder args for the user's account, resets the mail view model
 * and clears the selection.
 */
package it.iol.mail.ui.searchresultmail

import androidx.core.util.Pair
import androidx.lifecycle.Observer
import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedFilterObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value or one of another type fails this cast.
        val popup = it as FiltersPopup
        val queries =
            outer.fragment.mailViewModel.searchQuery
        val date =
            SearchResultMailFragment.buildDatePair(outer.fragment, Pair(popup.dateFrom, popup.dateTo))
        val checkboxFilters = popup.checks
        val localFolder = popup.folder
        val readSearchFilter = outer.fragment.searchViewModel.filterChecks.value
        outer.fragment.mailViewModel.folderArgs =
            outer.fragment.buildFolderArgs(user.accountId)
        outer.fragment.mailViewModel.reset()
        outer.fragment.mailViewModel.setSelection(null)
        outer.fragment.searchViewModel.search(
            user,
            queries,
            readSearchFilter,
            date,
            checkboxFilters,
            localFolder
        )
    }
}
