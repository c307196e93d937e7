package it.iol.mail.backend.message.extractors

import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.melletix.k9.mail.internet.MimeUtility

/**
 * Finds the part whose text stands for a message, e.g. in its preview.
 */
class TextPartFinder {
    /**
     * The first text/html part shown as the message's text, else its first text/plain one; null
     * when the message shows no text.
     */
    fun findFirstTextPart(part: Part): Part? {
        val viewables = ArrayList<Part>()
        MessageExtractor.findViewablesAndAttachments(part, viewables, ArrayList())
        return viewables.firstOrNull { MimeUtility.k("text/html", it.mimeType) }
            ?: viewables.firstOrNull { MimeUtility.k("text/plain", it.mimeType) }
    }
}
