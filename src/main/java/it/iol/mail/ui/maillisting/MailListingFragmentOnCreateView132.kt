/*
 * Filter-change handler that delays popup and badge setup until the coordinator view has been laid
 * out. It builds a Runnable, stores it on the fragment and posts it to the coordinator. The
 * Runnable then creates the popup if needed, applies the selected filter and updates filter
 * visibility and badge state.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.models.FolderDisplayUiModel

class MailListingFragmentOnCreateView132(
    private val fragment: MailListingFragment,
    private val folder: FolderDisplayUiModel,
) : (MailHeaderFilter) -> Unit {
    override fun invoke(selectedFilter: MailHeaderFilter) {
        // The Runnable is kept in a fragment field, and each filter change replaces the previous
        // one.
        fragment.runnablePostSelectionBar =
            Runnable {
                // The Runnable reads the nullable _binding, so if it runs after the view is gone
                // it does nothing.
                fragment._binding?.coordinator?.let {
                    // The width is read when the Runnable runs, after layout, so it is the
                    // measured width of the coordinator.
                    val width = it.measuredWidth
                    // Only virtual folders pass their type. Other folders pass null to
                    // setupFilterVisibility.
                    val folderType = if (folder.isVirtual()) folder.type else null

                    // Popup setup
                    if (fragment.popup == null) {
                        // The popup is created once, at the first measured width, and reused on
                        // later filter changes.
                        fragment.createFilterPopupMenu(width)
                    }

                    fragment.setupFilterPopup(selectedFilter)
                    fragment.setupFilterVisibility(folderType)

                    fragment.updateBadgeVisibilityBasedOnFilter(
                        fragment.mailHeaderViewModel.numberEmail.value,
                        selectedFilter,
                    )
                }
            }
        // Unlike the Runnable, this line uses the non-null binding, so the view must exist when
        // the handler is called.
        fragment.binding.coordinator.post(
            fragment.runnablePostSelectionBar,
        )
    }
}
