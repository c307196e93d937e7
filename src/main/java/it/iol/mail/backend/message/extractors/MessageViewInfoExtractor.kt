package it.iol.mail.backend.message.extractors

import app.preview.isInlineAttachment
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.melletix.k9.mail.internet.MimeUtility
import com.melletix.k9.mail.internet.RawDataBody
import com.melletix.k9.mail.internet.f0_2

import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.message.html.DisplayHtml
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.resources.CoreResourceProvider
import it.iol.mail.data.source.local.database.entities.LocalMessage

import java.io.InputStream
import java.nio.charset.Charset

import org.apache.james.mime4j.codec.Base64InputStream
import org.apache.james.mime4j.codec.DecodeMonitor
import org.apache.james.mime4j.codec.QuotedPrintableInputStream

/**
 * Builds what the message view shows from a stored message whose part tree is loaded: its text
 * as one HTML document and its attachments.
 */
class MessageViewInfoExtractor(
    private val attachmentInfoExtractor: AttachmentInfoExtractor,
    private val htmlProcessor: HtmlProcessor,
    private val resourceProvider: CoreResourceProvider,
) {
    /**
     * The viewable parts are joined in order (text/html sanitized, text/plain escaped) and wrapped
     * by [displayHtml]; parts without a body are skipped. Attachments marked inline go to the
     * inline list, the others to the attachment list.
     */
    fun extractMessageForView(message: LocalMessage, displayHtml: DisplayHtml): MessageViewInfo {
        val viewables = ArrayList<Part>()
        val attachmentParts = ArrayList<Part>()
        MessageExtractor.findViewablesAndAttachments(message, viewables, attachmentParts)

        val html = StringBuilder()
        for (part in viewables) {
            val text = getTextFromPart(part) ?: continue
            if (MimeUtility.k("text/html", part.mimeType)) {
                html.append(htmlProcessor.processForDisplay(text))
            } else {
                html.append(htmlProcessor.convertTextToHtml(text))
            }
        }
        val hasHtml = viewables.any { MimeUtility.k("text/html", it.mimeType) }
        val (inlineParts, otherParts) = attachmentParts.partition { it.isInlineAttachment }
        val attachments = attachmentInfoExtractor.extractAttachmentInfos(otherParts)
        val inlineAttachments = attachmentInfoExtractor.extractAttachmentInfos(inlineParts)

        return MessageViewInfo(
            message,
            null,
            false,
            message,
            message.subject,
            false,
            displayHtml.wrapMessageContent(html),
            attachments,
            null,
            message.preview,
            inlineAttachments,
            hasHtml,
            attachments.isNotEmpty(),
        )
    }

    companion object {
        /**
         * The text of a part: its body decoded from its transfer encoding and its charset
         * (UTF-8 when none is given or it is unknown); null when the part has no body.
         */
        fun getTextFromPart(part: Part): String? {
            val body = part.body ?: return null
            val encoding = ((body as? RawDataBody)?.encoding
                ?: part.getHeader("Content-Transfer-Encoding").firstOrNull())?.trim()?.lowercase()
            val charset = f0_2.h(part.getHeader("Content-Type").firstOrNull(), "charset")
                ?.let { runCatching { Charset.forName(it) }.getOrNull() }
                ?: Charsets.UTF_8
            return decode(body.inputStream, encoding).use { it.readBytes() }.toString(charset)
        }

        private fun decode(input: InputStream, encoding: String?): InputStream = when (encoding) {
            "base64" -> Base64InputStream(input, DecodeMonitor.SILENT)
            "quoted-printable" -> QuotedPrintableInputStream(input, DecodeMonitor.SILENT)
            else -> input
        }
    }
}
