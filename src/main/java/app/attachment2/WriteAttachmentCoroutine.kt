/*
 * Copies a stored message part's content to out, reading it from memory or from the account's
 * attachment file. Base64 and quoted-printable content is decoded along the way. A missing part,
 * or one with another data location, returns without writing anything.
 */
package app.attachment2

import app.message.loader.MessageHtmlUtils
import it.iol.mail.backend.provider.IOLAttachmentProvider
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.OutputStream

suspend fun IOLAttachmentProvider.writeAttachmentCoroutine(
    messageId: String,
    accountUuid: String,
    out: OutputStream
): Unit = withContext(scope.coroutineContext) {
    val part = messageRepository.get().getMessagePart(messageId.toLong()) ?: return@withContext
    // dataLocation 1: data held in the part itself, 2: data stored in a file
    if (part.dataLocation != 1) {
        if (part.dataLocation != 2) {
            return@withContext
        }
    }

    val inputStream = when (part.dataLocation) {
        1 -> ByteArrayInputStream(part.data)
        2 -> FileInputStream(
            context?.let {
                MessageHtmlUtils.getAttachmentFile(
                    it,
                    accountUuid,
                    part.id.toString()
                )
            }
        )
        else -> throw IllegalStateException("unhandled case")
    }

    // Any other encoding value, null included, copies the raw bytes unchanged.
    val input = when (part.encoding) {
        "base64" -> Base64DecodingInputStream(inputStream)
        "quoted-printable" -> QuotedPrintableDecodingInputStream(inputStream)
        else -> inputStream
    }

    // The finally block flushes and closes out even when copying fails, so the caller cannot write
    // to it afterwards; the early returns leave out open.
    try {
        input.copyTo(out)
    } finally {
        out.flush()
        input.close()
        out.close()
    }
}
