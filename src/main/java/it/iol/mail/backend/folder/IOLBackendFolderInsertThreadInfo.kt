/*
 * Saves thread data for one message on the folder's coroutine context by passing every argument
 * unchanged to IOLBackendFolderInsertThreadInfoSave and returning whatever its run returns.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext
import java.util.Date

internal class IOLBackendFolderInsertThreadInfo(
    private val folder: IOLBackendFolder,
    private val uid: Long,
    private val messageId: String,
    private val smartboxTag: String,
    private val threadId: Long?,
    private val date: Date,
    private val subject: String,
) {
    suspend fun run() = withContext(folder.scope.coroutineContext) {
        IOLBackendFolderInsertThreadInfoSave(
            folder,
            uid,
            messageId,
            smartboxTag,
            threadId,
            date,
            subject
        ).run()
    }
}
