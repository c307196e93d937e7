/*
 * Resets the main view model's current mail detail to null.
 */
package it.iol.mail.ui.listing

internal suspend fun NewListingFragment.clearMailDetail() {
    mainViewModel.setCurrentMailDetail(null)
}
