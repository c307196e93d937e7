/*
 * Shows a deep-linked set of messages in the mail detail pager: the list becomes the main view
 * model's carousel, the header drawer is turned off, and navigation starts from the controller
 * destination.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R.id as ViewIds
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.ui.controller.ControllerFragmentDirections

internal suspend fun NewListingFragment.showDeeplinkMailDetail(
    iolMessageList: List<IOLMessage>?,
) {
    // A null list is ignored entirely, so neither the carousel nor the drawer changes and no
    // navigation happens.
    iolMessageList?.let { iolMessages ->
        mainViewModel.setCurrentCarousel(iolMessages)
        mailHeaderViewModel.setEnableDrawer(false)
        navigateIfCurrentOnActivity(
            ViewIds.nav_controller,
            ViewIds.nav_host_fragment,
            ControllerFragmentDirections.actionNavControllerToNavMailDetailPager(
                false,
                true,
            ),
            null,
        )
    }
}
