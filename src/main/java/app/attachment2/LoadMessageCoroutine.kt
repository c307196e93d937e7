/*
 * Loads a message by id for upload, fills in its parts from the mail store, then clears its
 * attachment bodies; a missing message gives null, and so does any exception, after it is logged.
 */
package app.attachment2

import it.iol.mail.backend.provider.RawMessageProvider
import it.iol.mail.data.source.local.database.entities.LocalMessage
import logging.AppLogger

suspend fun RawMessageProvider.loadMessageCoroutine(messageId: Long): LocalMessage? {
    return try {
        val message = messageRepository.get().getMessageFromId(messageId) ?: return null
        message.populateForUpload()
        mailStore.get().loadMessagePartsBE(message, message.userUuid)
        clearAttachmentBodies(message)
        message
    } catch (e: Exception) {
        AppLogger.error(e)
        null
    }
}
