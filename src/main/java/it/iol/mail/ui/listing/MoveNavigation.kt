/*
 * Opens the move popup in the top nav host from the default destination, passing false as the only
 * direction argument.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R.id as ViewIds
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections

internal suspend fun NewListingFragment.moveNavigation() {
    navigateIfCurrentOnActivity(
        ViewIds.nav_default,
        ViewIds.nav_host_fragment_top,
        DefaultFragmentDirections.actionNavDefaultToNavPopupMove(false),
        null,
    )
}
