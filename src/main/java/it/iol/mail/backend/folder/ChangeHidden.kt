/*
 * Stores the hidden flag for one message uid in this folder, on the folder scope's context; a
 * non-numeric uid makes toLong throw.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.changeHidden(uid: String, hidden: Boolean) {
    withContext(scope.coroutineContext) {
        messageRepository.updateHidden(uid.toLong(), folderId, hidden)
    }
}
