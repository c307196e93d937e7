package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage

suspend fun IOLBackendFolder.getMessageFromUid(uid: String): LocalMessage? {
    val message = messageRepository.getMessage(uid.toLong(), folderId)
    // prepare() runs only on a found message, before it is returned.
    message?.prepare()
    return message
}
