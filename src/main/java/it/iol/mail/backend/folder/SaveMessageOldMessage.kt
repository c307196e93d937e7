/*
 * Fetches this folder's stored message that has the same UID.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Message

private suspend fun IOLBackendFolder.saveMessageOldMessage(
    message: Message
) =  messageRepository.getMessage(folderId, message.uid.toLong())
