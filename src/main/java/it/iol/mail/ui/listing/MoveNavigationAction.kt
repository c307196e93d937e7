/*
 * Suspending action that navigates from the default destination to the move popup on the top nav
 * host via navigateIfCurrentOnActivity, passing false to the direction.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.CoroutineScope
import app.analytics.FragmentUiUtils

internal class MoveNavigationAction(
    private val fragment: NewListingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentUiUtils.navigateIfCurrentOnActivity(
            fragment,
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToNavPopupMove(false),
            null
        )
    }
}
