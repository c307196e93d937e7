package app.preview

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor

/**
 * Finds the attachments of a message: the leaves of its part tree that are not shown as its
 * text (see MessageExtractor), e.g. a part with disposition "attachment", or "inline" with a file
 * name, or with a type other than text/plain and text/html. A single-part message is its own
 * only attachment when it is one of those.
 */
class AttachmentCounter {

    fun getAttachments(message: Message): List<Part> {
        val attachments = ArrayList<Part>()
        MessageExtractor.findViewablesAndAttachments(message, null, attachments)
        return attachments
    }
}

private val Part.disposition: String
    get() = getHeader("Content-Disposition").firstOrNull()?.trim()?.lowercase() ?: ""

/**
 * An inline attachment: one marked "inline" in its Content-Disposition, or one with a Content-ID
 * and no disposition (an image that the HTML refers to).
 */
val Part.isInlineAttachment: Boolean
    get() = disposition.startsWith("inline") ||
        (disposition.isEmpty() && getHeader("Content-ID").isNotEmpty())
