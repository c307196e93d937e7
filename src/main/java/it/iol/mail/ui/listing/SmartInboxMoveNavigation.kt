/*
 * Opens the smart-inbox move popup in the top nav host from the default destination. It passes
 * false, the optional smart inbox and the message ids.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R.id as ViewIds
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import navigation.navigateIfCurrentOnActivity

internal suspend fun NewListingFragment.smartInboxMoveNavigation(
    smartInbox: OxSmartInbox?,
    messages: Set<Long>,
) {
    navigateIfCurrentOnActivity(
        ViewIds.nav_default,
        ViewIds.nav_host_fragment_top,
        DefaultFragmentDirections.actionNavDefaultToNavPopupSmartinboxMove(
            false,
            smartInbox,
            messages.toLongArray(),
        ),
        null,
    )
}
