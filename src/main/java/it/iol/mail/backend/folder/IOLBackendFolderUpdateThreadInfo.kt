/*
 * Stores this folder's id and the given thread root for a message, running the update in the
 * folder scope's coroutine context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.updateThreadInfo(
    messageId: Long,
    threadId: Long
) {
    withContext(scope.coroutineContext) {
        threadsRepository.updateFolderIdAndRoot(messageId, folderId, threadId)
    }
}
