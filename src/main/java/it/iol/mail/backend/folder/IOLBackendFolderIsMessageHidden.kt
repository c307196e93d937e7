/*
 * Asks the repository on the folder's coroutine context whether the message with this uid is
 * hidden in this folder.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal class IOLBackendFolderIsMessageHidden(
    private val folder: IOLBackendFolder,
    private val uid: String,
) {
    suspend fun run() = withContext(folder.scope.coroutineContext) {
        // A uid that is not a number makes toLong throw NumberFormatException.
        folder.messageRepository.isMessageHidden(folder.folderId, uid.toLong())
    }
}
