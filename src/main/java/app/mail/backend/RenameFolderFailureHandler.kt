/*
 * Called with a folder id and an exception when a folder rename fails. It runs MoveFolderCoroutine
 * with that exception, then logs the error and posts a failure event.
 */
package app.mail.backend

import app.logging.Logger
import ui2.FolderEvent
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking

class RenameFolderFailureHandler(
    private val holder: MailEngine2,
    private val user: User
) : Function2<Long, Exception, Unit> {
    override fun invoke(folderId: Long, exception: Exception) {
        // runBlocking blocks the calling thread until MoveFolderCoroutine completes. If it throws,
        // the log and the event are skipped.
        runBlocking { MoveFolderCoroutine(holder, exception, user).invoke() }

        Logger.error("Failed to rename folder", exception)
        holder.commandResults.post(FolderEvent.FolderCreateFailed(
            folderId = folderId,
            exception = exception
        ))
    }
}
