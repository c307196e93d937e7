/*
 * After a failed move, passes each reported id, as a Long, to removeHidden, then calls
 * setupMessagesObserver again.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.MoveException

internal class MoveFailureHandler(private val owner: FolderFragment) : (MoveException) -> Unit {
    override fun invoke(ex: MoveException) {
        ex.messages.map {it.toLong()}.forEach { owner.viewModel.removeHidden(it) }
        owner.setupMessagesObserver()
    }
}
