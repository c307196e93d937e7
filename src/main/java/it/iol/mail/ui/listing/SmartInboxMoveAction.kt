/*
 * Suspending action that opens the smart inbox move popup from the default destination. It passes
 * false, the smart inbox, and the selected message ids converted to a LongArray.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.CoroutineScope
import app.analytics.FragmentUiUtils

internal class SmartInboxMoveAction(
    private val fragment: NewListingFragment,
    private val smartInbox: OxSmartInbox,
    private val currentMessagesIds: Set<Long>,
    private val messageListAdapter: RecyclerViewAdapter,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentUiUtils.navigateIfCurrentOnActivity(
            fragment, R.id.nav_default, R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToNavPopupSmartinboxMove(false, smartInbox, currentMessagesIds.toLongArray()),
            null
        )
        // The list item at position is reset after navigation is requested, whether or not
        // navigation happened.
        fragment.resetItemsList(messageListAdapter, position)
    }
}
