/*
 * Deferred action that, on each call, passes the view model's current selected-message value to
 * the list adapter.
 */
package it.iol.mail.ui.listing

internal class NotifySelectedMessagesAction(
    private val messageListAdapter: RecyclerViewAdapter,
    private val fragment: NewListingFragment,
) : Function0<Unit> {
    override fun invoke() {
        messageListAdapter.notifySelectedMessages(fragment.viewModel.selectedMessages.value)
    }
}
