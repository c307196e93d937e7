/*
 * Rebuilds the MIME tree of a stored message from its part rows and passes the attachments found
 * in it to AttachmentsLoaderCallbacks. Rows come from getMessagePartsByRoot, root first, and
 * attachPart links each row into message. MessageExtractor and attachmentInfoExtractor then turn
 * the attachment parts into view infos. A failed read or a failed extraction ends in
 * onAttachmentsLoadFailed.
 */
package it.iol.mail.backend.message

import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.LocalMessage

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

suspend fun MessageLoader.loadMessageAttachments(
    message: LocalMessage,
    accountUuid: String,
    callbacks: MessageLoader.AttachmentsLoaderCallbacks,
    isForwardFromThread: Boolean,
) {
    // Cancellation is rethrown so the coroutine stops; any other read error becomes null and is
    // reported as a NotFoundException.
    val messageParts = try {
        messageRepository.getMessagePartsByRoot(message.messagePartId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (messageParts != null) {
        // Maps each row ID to its rebuilt Part; an error raised by attachPart leaves this function
        // instead of reaching the callbacks.
        val messageFromDatabase: MutableMap<Long, Part> = HashMap()
        messageParts.forEach { part ->
            attachPart(message, accountUuid, messageFromDatabase, part)
        }
        try {
            val attachments: MutableList<Part> = mutableListOf()
            MessageExtractor.findViewablesAndAttachments(message, null, attachments)
            val attachmentInfo = attachmentInfoExtractor.extractAttachmentInfos(attachments)
            callbacks.onAttachmentsLoaded(message, attachmentInfo.toMutableList(), isForwardFromThread)
        } catch (e: Exception) {
            Timber.e(e, "*-------Error while decoding message")
            callbacks.onAttachmentsLoadFailed(e)
        }
    } else {
        callbacks.onAttachmentsLoadFailed(
            NotFoundException("message parts not fount")
        )
    }
}
