package it.iol.mail.backend.message.html

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

/**
 * Cleans the HTML of a received message before it is shown: scripts, forms, frames and event
 * handler attributes are dropped; layout, styles, links and images (http, https, cid and data
 * sources) are kept.
 */
class HtmlSanitizer {
    private val safelist = Safelist.relaxed()
        .addTags("center", "font", "hr", "style")
        .addAttributes(":all", "style", "class", "id", "align", "valign", "bgcolor", "color", "dir", "width", "height")
        .addAttributes("table", "border", "cellpadding", "cellspacing")
        .addAttributes("font", "face", "size")
        .addProtocols("img", "src", "http", "https", "cid", "data")
        .preserveRelativeLinks(false)

    /**
     * The cleaned body content of [html], as HTML text.
     */
    fun sanitize(html: String): String {
        return Jsoup.clean(html, "", safelist, Document.OutputSettings().prettyPrint(false))
    }
}
