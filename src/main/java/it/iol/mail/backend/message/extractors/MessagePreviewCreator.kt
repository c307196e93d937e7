package it.iol.mail.backend.message.extractors

import app.preview.TextExtractor
import com.melletix.k9.mail.Message
import preview.Preview
import timber.log.Timber

/**
 * Makes the preview line of a message from its text part.
 */
class MessagePreviewCreator(
    private val textPartFinder: TextPartFinder,
    private val previewTextExtractor: TextExtractor,
) {
    /**
     * TEXT with the normalized text (at most TextExtractor.MAX_PREVIEW_LENGTH characters) when
     * the message has a text part with a body; NONE when it has none or its body is not
     * downloaded; ERROR when the text can't be read.
     */
    fun createPreview(message: Message): PreviewResult {
        val textPart = textPartFinder.findFirstTextPart(message)
        if (textPart?.body == null) {
            return PreviewResult(Preview.Type.NONE, null)
        }
        return try {
            val text = previewTextExtractor.normalizeText(previewTextExtractor.extractText(textPart))
            PreviewResult(Preview.Type.TEXT, text.take(TextExtractor.MAX_PREVIEW_LENGTH))
        } catch (e: Exception) {
            Timber.w(e, "Failed to extract preview text")
            PreviewResult(Preview.Type.ERROR, null)
        }
    }

    class PreviewResult(val previewType: Preview.Type, val previewText: String?) {
        val isPreviewTextAvailable: Boolean get() = previewType == Preview.Type.TEXT
    }
}
