/*
 * Restores the list item at the captured position; TrashMoveResultHandler uses it as the delete
 * dialog's second action.
 */
package it.iol.mail.ui.folder

internal class ResetItemsListAction(
    private val fragment: FolderFragment,
    private val messageListAdapter: MessageListAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.resetItemsList(messageListAdapter, position)
    }
}
