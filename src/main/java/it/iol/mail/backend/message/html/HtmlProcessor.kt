package it.iol.mail.backend.message.html

import android.text.TextUtils

/**
 * Turns message text into the HTML that the message view shows.
 */
class HtmlProcessor(private val htmlSanitizer: HtmlSanitizer) {

    /**
     * The HTML of a text/html part, sanitized.
     */
    fun processForDisplay(html: String): String = htmlSanitizer.sanitize(html)

    /**
     * A text/plain part as HTML: its characters escaped and its line breaks kept.
     */
    fun convertTextToHtml(text: String): String {
        val escaped = TextUtils.htmlEncode(text).replace("\r\n", "\n").replace("\n", "<br>")
        return "<div dir=\"auto\">$escaped</div>"
    }
}
