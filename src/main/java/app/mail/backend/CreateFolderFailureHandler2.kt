/*
 * Handles a failed folder creation by first running CreateFolderErrorCoroutine to completion. It
 * then logs the error and posts FolderCreateFailed with the given id on the engine's folder event
 * stream.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.logging.Logger
import ui2.FolderEvent
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking

class CreateFolderFailureHandler2(
    private val engine: MailEngine,
    private val user: User,
) : (Long, Exception) -> Unit {
    override fun invoke(longValue: Long, e: Exception) {
        // runBlocking holds the calling thread until the error coroutine ends, so the log line and
        // the event always come after it.
        runBlocking {
            CreateFolderErrorCoroutine(engine, e, user).run()
        }


        Logger.error("Failed to create folder", e)
        engine.folderEvents.post(FolderEvent.FolderCreateFailed(longValue, e))
    }
}
