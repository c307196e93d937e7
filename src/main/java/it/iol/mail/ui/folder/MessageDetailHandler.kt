/*
 * Keeps the adapter's current mail detail in step with each emitted identifier and skips the call
 * when it already matches.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.MessageIdentifier

internal class MessageDetailHandler(private val owner: FolderFragment) : (MessageIdentifier) -> Unit {
    override fun invoke(model: MessageIdentifier) {
        if (model != owner.adapter?.currentMailDetail) {
            // A missing message list is passed as empty.
            owner.adapter?.changeCurrentMailDetail(
                model,
                (owner.viewModel.messages.value) ?: emptyList()
            )
        }
    }
}
