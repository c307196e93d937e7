/*
 * Reports whether the repository holds a message with this UID in the folder.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.isMessagePresent(
    messageUid: String
): Boolean {
    return withContext(scope.coroutineContext) {
        messageRepository.isMessagePresent(folderId, messageUid.toLong())
    }
}
