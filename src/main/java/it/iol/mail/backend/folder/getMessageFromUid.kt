/*
 * Loads this folder's message by numeric uid and calls populateForUpload on it before returning,
 * or returns null if absent.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage

suspend fun IOLBackendFolder.getMessageFromUid(uid: String): LocalMessage? {
    val message = messageRepository.getMessage(folderId, uid.toLong())
    message?.populateForUpload()
    return message
}
