/*
 * When an action fails, puts the list item at the captured position back through the fragment,
 * then shows the generic error snackbar text.
 */
package it.iol.mail.ui.folder

import it.iol.mail.R

internal class OnActionErrorHandler4(
    private val fragment: FolderFragment,
    private val messageListAdapter: MessageListAdapter,
    private val position: Int,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        fragment.resetItemsList(messageListAdapter, position)
        fragment.showError(
            fragment.getString(R.string.mail_snackbar_generic_error)
        )
    }
}
