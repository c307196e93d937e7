/*
 * Stores a parsed message beneath an existing stored part and shows it. The stored row of part
 * gives the account, its own row ID and the tree root. The message is saved as rows parented to
 * that row, reusing rows already at the same positions, and those rows are linked back into a
 * LocalMessage with attachPart. The result is rendered with MessageViewInfoExtractor and
 * DisplayHtml settings from context and delivered to onLoaded. Any failure except cancellation is
 * logged and reported through onDecodeFailed with a placeholder view.
 */
package it.iol.mail.backend.message

import android.content.Context

import app.html.HtmlSettings

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.internet.TextBody

import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.message.extractors.MessageViewInfoExtractor
import it.iol.mail.backend.message.html.DisplayHtml
import it.iol.mail.data.LocalPart
import it.iol.mail.data.source.local.database.entities.LocalMessage

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

/**
 * Loads the message parts for a given part and message.
 *
 * @param part The part to load message parts for.
 * @param message The message containing the part.
 * @param context The context to use for loading message parts.
 * @param callbacks The callbacks to use for notifying the progress of the message loading.
 */
suspend fun MessageLoader.loadMessageParts(
    part: Part,
    message: Message,
    context: Context,
    callbacks: MessageLoader.MessageLoaderCallbacks,
) {
    try {
        val accountUuid: String
        val messagePartId: Long
        // A LocalPart supplies its own account and row ID; a LocalMessage supplies its user UUID,
        // empty when null, and its root row ID. Any other type throws, which ends in
        // onDecodeFailed below.
        when (part) {
            is LocalPart -> {
                accountUuid = part.getAccountUuid()
                messagePartId = part.getPartId()
            }

            is LocalMessage -> {
                accountUuid = part.userUuid.orEmpty()
                messagePartId = part.messagePartId
            }

            else -> throw IllegalArgumentException("Unsupported part type provided")
        }
        val mainMessageParts = messageRepository.getMessagePart(messagePartId)
        // A missing row, or one without a root, throws IllegalStateException and is reported as a
        // decode failure.
        val rootMessagePartId = mainMessageParts?.root ?: error("Required value was null.")
        // Passing messagePartId as the root ID keeps buildLocalMessageExtended from saving parts;
        // the ID is replaced by the inner root row below.
        val localMessage = buildLocalMessageExtended(
            message,
            -1,
            accountUuid,
            false,
            null,
            messagePartId,
        )
        val getMessageAttachmentPart = messageRepository.getMessagePartByParent(rootMessagePartId, messagePartId)
        // If a row already hangs under messagePartId, saving starts at its position, so
        // saveInnerMessagePart reuses the stored rows; otherwise it starts one past the last
        // position, e.g. a last position of 7 gives 8.
        val order = getMessageAttachmentPart.firstOrNull()?.seq
            ?: ((messageRepository.getLastOrderParts(rootMessagePartId)).toInt() + 1)
        val innerMessagePartList = saveInnerMessageParts(
            message,
            order,
            messagePartId,
            rootMessagePartId,
            accountUuid,
        )
        // The first saved row is the inner message itself; pointing messagePartId at it makes
        // attachPart treat it as the tree root.
        localMessage.messagePartId = innerMessagePartList.first().id
        val messageFromDatabase: MutableMap<Long, Part> = HashMap()
        innerMessagePartList.forEach { part ->
            attachPart(localMessage, accountUuid, messageFromDatabase, part)
        }
        val messageViewInfoExtractor = MessageViewInfoExtractor(
            attachmentInfoExtractor,
            htmlProcessor,
            resourceProvider,
        )
        val displayHtml = DisplayHtml(HtmlSettings.fromContext(context))
        val messageViewInfo = messageViewInfoExtractor.extractMessageForView(localMessage, displayHtml)
        callbacks.onLoaded(messageViewInfo)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "*-------Error while decoding message")
        // Placeholder view with an empty text/plain body and the message subject, so the caller
        // still has something to show.
        val messageViewInfo = try {
            MessageViewInfo(
                null,
                message,
                true,
                MimeBodyPart(TextBody(""), "text/plain"),
                message.getSubject(),
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
            )
        } catch (e2: MessagingException) {
            throw AssertionError(e2)
        }
        callbacks.onDecodeFailed(messageViewInfo, e)
    }
}
