/*
 * Loads the folder's messages to check for timestamp ts as backend messages.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.getMessagesToCheckChunk(ts: Long) =
    withContext(scope.coroutineContext) {
        // The conversion runs inside withContext, so it runs on the scope's context as well.
        messageRepository.getMessagesToCheckChunk(folderId, ts).map { it.toLocalMessageBE() }
    }
