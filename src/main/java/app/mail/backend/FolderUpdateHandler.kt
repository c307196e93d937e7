/*
 * Used as a function of an unread count and a folder, it publishes both as a FolderUpdate event by
 * replacing engine.commandResults' value.
 */
package app.mail.backend

import ui2.FolderEvent
import it.iol.mail.data.source.local.database.entities.Folder

internal class FolderUpdateHandler(
    private val engine: MailEngine2,
) : (Long, Folder) -> Unit {
    override fun invoke(
        unreadCount: Long,
        folder: Folder,
    ) {
        engine.commandResults.value = FolderEvent.FolderUpdate(unreadCount, folder)
    }
}
