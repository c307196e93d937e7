/*
 * Defers opening the compose screen; when invoked it passes the stored message, action code and
 * the model triple's Boolean to openComposeMail.
 */
package it.iol.mail.ui.folder

import app.folder.Attachment2
import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class ComposeMailAction(
    private val owner: FolderFragment,
    private val message: LocalMessage,
    private val actionCode: Int,
    private val model: Triple<LocalMessage, List<Attachment2>, Boolean>
) : () -> Unit {
    override fun invoke() {
        owner.openComposeMail(message, actionCode, model.third)
    }
}
