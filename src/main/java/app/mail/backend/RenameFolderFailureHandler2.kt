/*
 * Handles a failed folder rename by first running MoveFolderErrorCoroutine to completion. It then
 * logs the error and posts a FolderCreateFailed event carrying the given id and exception on the
 * engine's folder event stream.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.logging.Logger
import ui2.FolderEvent
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking

class RenameFolderFailureHandler2(
    private val engine: MailEngine,
    private val user: User,
) : Function2<Long, Exception, Unit> {

    override fun invoke(p1: Long, p2: Exception) {
        // The caller's thread stays blocked until the error coroutine ends, so logging and the
        // event follow it.
        runBlocking {
            MoveFolderErrorCoroutine(engine, p2, user).run()
        }
        Logger.error("Failed to rename folder", p2)
        engine.folderEvents.post(FolderEvent.FolderCreateFailed(p1, p2))
    }
}
