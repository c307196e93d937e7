/*
 * Handles a failed move by handing every message id it carries to removeHidden and then
 * re-registering the messages observer.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.MoveException

internal class MoveFailureRetryHandler(private val owner: FolderFragment) : (MoveException) -> Unit {
    override fun invoke(ex: MoveException) {
        ex.messages.map {it.toLong()}.forEach { owner.viewModel.removeHidden(it) }
        owner.setupMessagesObserver()
    }
}
