/*
 * Reads one message's info from the repository on the folder scope's context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.getMessageInfo(messageId: String) =
    withContext(scope.coroutineContext) {
        // A messageId that isn't numeric makes toLong throw NumberFormatException.
        messageRepository.getMessageInfo(messageId.toLong(), folderId)
    }
