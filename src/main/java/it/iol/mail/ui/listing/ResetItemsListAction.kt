/*
 * No-argument action that calls the fragment's resetItemsList for the stored adapter and position.
 */
package it.iol.mail.ui.listing

internal class ResetItemsListAction(
    private val fragment: NewListingFragment,
    private val messageListAdapter: RecyclerViewAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.resetItemsList(messageListAdapter, position)
    }
}
