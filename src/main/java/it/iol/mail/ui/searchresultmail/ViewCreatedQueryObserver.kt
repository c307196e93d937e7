/*
 * Reruns the search whenever new query text is emitted. The query text is combined with the search
 * view model's stored date range, checkbox filters, folder and current read filter. Before
 * searching, it rebuilds the folder args, resets the mail view model and clears the selection.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.Observer
import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedQueryObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        val date =
            SearchResultMailFragment.buildDatePair(outer.fragment, outer.fragment.searchViewModel.dateRange)
        val checkboxFilters = outer.fragment.searchViewModel.checkboxFilters
        val localFolder = outer.fragment.searchViewModel.currentFolder
        val readSearchFilter = outer.fragment.searchViewModel.filterChecks.value
        outer.fragment.mailViewModel.folderArgs =
            outer.fragment.buildFolderArgs(user.accountId)
        outer.fragment.mailViewModel.reset()
        outer.fragment.mailViewModel.setSelection(null)
        // Unlike the filter and read-filter paths, this call passes an extra true as its final
        // argument.
        outer.fragment.searchViewModel.search(
            user,
            it as String?,
            readSearchFilter,
            date,
            checkboxFilters,
            localFolder,
            true
        )
    }
}
