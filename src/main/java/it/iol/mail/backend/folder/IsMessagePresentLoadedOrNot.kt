package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

/**
 * Returns true if the repository finds a message with this UID in the folder
 */
private suspend fun IOLBackendFolder.isMessagePresentLoadedOrNot(
    messageUid: String
): Boolean {
    return withContext(scope.coroutineContext) {
        // Loads the whole stored message; any non-null result counts as present.
        messageRepository.getMessage(
          folderId, messageUid.toLong()
        ) != null
    }
}
