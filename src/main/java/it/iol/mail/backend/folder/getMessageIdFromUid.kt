/*
 * Turns a numeric label into the local id of this folder's matching message, or -1L when none
 * matches; a non-numeric label throws.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

/**
 * Runs in the folder scope's context.
 */
suspend fun IOLBackendFolder.getMessageIdFromUid(label: String):Long = withContext(scope.coroutineContext) {
    val message = messageRepository.getMessage(this@getMessageIdFromUid.folderId, label.toLong())
    message?.id ?: -1L
}
