/*
 * Pushes the view model's selection to the adapter, reading it when invoked rather than when
 * constructed.
 */
package it.iol.mail.ui.folder

internal class SelectedMessagesNotifier(
    private val messageListAdapter: MessageListAdapter,
    private val fragment: FolderFragment,
) : () -> Unit {
    override fun invoke() {
        messageListAdapter.notifySelectedMessages(fragment.viewModel.selectedMessages.value)
    }
}
