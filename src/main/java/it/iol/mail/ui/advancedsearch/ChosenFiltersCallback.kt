/*
 * Reacts to a new set of chosen filters by updating the folder label and the title text with the
 * suggestion label the fragment builds.
 */
package it.iol.mail.ui.advancedsearch

import android.os.Bundle

internal class ChosenFiltersCallback(
    private val savedInstanceState: Bundle?,
    private val fragment: IOLTabMailFragment,
) : Function1<ChosenSearchFilters, Unit> {
    override fun invoke(chosenFilters: ChosenSearchFilters) {
        // The popup is set up from these filters only when there is no saved instance state.
        if (savedInstanceState == null) {
            fragment.setupFilterPopup(chosenFilters)
        }
        fragment.setFolderLabel(chosenFilters.folder)

        val appliedSearchFiltersLabel = fragment.showFilterSuggestion(chosenFilters)

        fragment.binding.textTitle.setText(appliedSearchFiltersLabel)
    }
}
