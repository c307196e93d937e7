package app.preview

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.RawDataBody
import org.apache.james.mime4j.codec.Base64InputStream
import org.apache.james.mime4j.codec.QuotedPrintableInputStream
import org.jsoup.Jsoup
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads the readable text of a message part (its HTML without tags, or its plain text), for the
 * preview line of the message lists.
 */
class TextExtractor {

    /**
     * The part's body decoded from its transfer encoding and charset; HTML gives only its visible
     * text. A part without a body gives "".
     */
    fun extractText(part: Part): String {
        val body = part.body ?: return ""
        val encoding = (body as? RawDataBody)?.encoding
            ?: part.getHeader("Content-Transfer-Encoding").firstOrNull()
        val charset = part.getHeader("Content-Type").firstOrNull()
            ?.let { Regex("charset=\"?([^\";\\s]+)", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
            ?.let { runCatching { Charset.forName(it) }.getOrNull() }
            ?: Charsets.UTF_8
        val text = decode(body.inputStream, encoding).use { it.readBytes() }.toString(charset)
        return if (part.mimeType.equals("text/html", ignoreCase = true)) Jsoup.parse(text).text() else text
    }

    /**
     * White space runs (line breaks included) become one space, and the ends are trimmed.
     */
    fun normalizeText(text: String): String = text.replace(Regex("\\s+"), " ").trim()

    /**
     * The preview of a message: the normalized text of the message when it is a text part
     * (HTML or plain), at most [MAX_PREVIEW_LENGTH] characters; "" for any other message.
     */
    fun extractPreview(message: Message): String {
        if (!message.mimeType.startsWith("text/", ignoreCase = true)) return ""
        return try {
            normalizeText(extractText(message)).take(MAX_PREVIEW_LENGTH)
        } catch (e: Exception) {
            ""
        }
    }

    private fun decode(input: InputStream, encoding: String?): InputStream = when (encoding?.trim()?.lowercase()) {
        "base64" -> Base64InputStream(input)
        "quoted-printable" -> QuotedPrintableInputStream(input)
        else -> input
    }

    companion object {
        const val MAX_PREVIEW_LENGTH = 512
    }
}
