/*
 * Builds thread data with the folder's messageLoader from the given fields plus the folder's own
 * folderId, then passes the result straight to threadsRepository.insertThreadInfo.
 */
package it.iol.mail.backend.folder

import java.util.Date

internal class IOLBackendFolderInsertThreadInfoSave(
    private val folder: IOLBackendFolder,
    private val uid: Long,
    private val messageId: String,
    private val smartboxTag: String,
    private val threadId: Long?,
    private val date: Date,
    private val subject: String,
) {
    /**
     * threadId may be null and is forwarded to createThreads as is.
     */
    suspend fun run() = folder.threadsRepository.insertThreadInfo(
        folder.messageLoader.createThreads(
            uid,
            messageId,
            folder.folderId,
            smartboxTag,
            threadId,
            date,
            subject
        )
    )
}
