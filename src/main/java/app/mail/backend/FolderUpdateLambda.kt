/*
 * Forwards each folder update and its id to the engine's command results as a FolderUpdate event.
 */
package app.mail.backend

import ui2.FolderEvent
import it.iol.mail.data.source.local.database.entities.Folder

class FolderUpdateLambda(
    private val listener: MailEngine2
) : (Long, Folder) -> Unit {

    override fun invoke(folderId: Long, folder: Folder) {
        listener.commandResults.setValue(FolderEvent.FolderUpdate(folderId, folder))
    }
}
