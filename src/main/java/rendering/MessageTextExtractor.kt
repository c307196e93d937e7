package rendering

import app.message.loader.MessageFormat
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.melletix.k9.mail.internet.MimeUtility
import html.HtmlConverter
import it.iol.mail.backend.message.extractors.MessageViewInfoExtractor
import it.iol.mail.backend.message.html.DisplayHtml

/**
 * The text of a message's viewable parts, joined in order: as HTML (plain parts escaped, line
 * breaks kept, wrapped by [DisplayHtml]) or as plain text (HTML parts converted).
 */
object MessageTextExtractor {
    @JvmStatic
    fun extractText(part: Part, format: MessageFormat, displayHtml: DisplayHtml): String {
        val viewables = ArrayList<Part>()
        MessageExtractor.findViewablesAndAttachments(part, viewables, ArrayList())
        val text = StringBuilder()
        for (viewable in viewables) {
            val content = MessageViewInfoExtractor.getTextFromPart(viewable) ?: continue
            val isHtml = MimeUtility.k("text/html", viewable.mimeType)
            text.append(
                when {
                    format == MessageFormat.HTML && isHtml -> content
                    format == MessageFormat.HTML -> android.text.TextUtils.htmlEncode(content).replace("\n", "<br>")
                    isHtml -> HtmlConverter.htmlToText(content)
                    else -> content
                }
            )
        }
        return if (format == MessageFormat.HTML) displayHtml.wrapMessageContent(text) else text.toString()
    }
}
