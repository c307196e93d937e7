/*
 * Each call posts one FolderUpdate event to engine.events with the account id and the nullable
 * folder, exactly as FolderRefreshAction does.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import ui2.FolderEvent

class FolderUpdateAction(private val engine: MailEngine) : (Long, it.iol.mail.data.source.local.database.entities.Folder?) -> Unit {
    override fun invoke(accountId: Long, folder: it.iol.mail.data.source.local.database.entities.Folder?) {
        engine.events.post(FolderEvent.FolderUpdate(accountId, folder))
    }
}
