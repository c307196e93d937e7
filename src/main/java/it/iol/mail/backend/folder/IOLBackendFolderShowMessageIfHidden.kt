/*
 * Clears the hidden flag on one message, running the update in the folder scope's coroutine
 * context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.showMessageIfHidden(messageId: Long) {
    withContext(scope.coroutineContext) {
        messageRepository.updateHiddenFromId(messageId, false)
    }
}
