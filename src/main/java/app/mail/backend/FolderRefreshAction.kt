/*
 * Each call posts one FolderUpdate event to the engine's event bus, carrying the account id and
 * the folder, which may be null.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import ui2.FolderEvent

class FolderRefreshAction(private val engine: MailEngine) : (Long, it.iol.mail.data.source.local.database.entities.Folder?) -> Unit {
    override fun invoke(accountId: Long, folder: it.iol.mail.data.source.local.database.entities.Folder?) {
        engine.events.post(FolderEvent.FolderUpdate(accountId, folder))
    }
}
