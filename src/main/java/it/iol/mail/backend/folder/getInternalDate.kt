/*
 * Fetches a message's internal date by numeric uid within this folder, using the folder scope's
 * context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

suspend fun IOLBackendFolder.getInternalDate(uid: String) = withContext(scope.coroutineContext) {
    messageRepository.getInternalDate(uid.toLong(), folderId)
}
