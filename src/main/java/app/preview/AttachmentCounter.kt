package app.preview

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.Part

/**
 * Finds the attachments of a message. The message model here has a single part, so the message
 * is its own only attachment when its disposition says "attachment" or "inline" with a file
 * name, or when its type is no text type.
 */
class AttachmentCounter {

    fun getAttachments(message: Message): List<Part> {
        val disposition = message.disposition
        val isText = message.mimeType.startsWith("text/", ignoreCase = true)
        val isAttachment = disposition.startsWith("attachment") ||
            (disposition.startsWith("inline") && disposition.contains("filename")) ||
            (!isText && !message.mimeType.startsWith("multipart/", ignoreCase = true))
        return if (isAttachment) listOf(message) else emptyList()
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
