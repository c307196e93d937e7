package it.iol.mail.backend.message.html

import app.html.HtmlSettings

/**
 * Wraps the HTML of a message in the document the message view loads, styled after [settings].
 */
class DisplayHtml(private val settings: HtmlSettings) {

    fun wrapMessageContent(messageContent: CharSequence): String {
        return "<html dir=\"auto\"><head>" +
            "<meta name=\"viewport\" content=\"width=device-width\"/>" +
            cssStyle() +
            "</head><body>" + messageContent + "</body></html>"
    }

    /**
     * In dark mode the page is drawn on settings.colorBlackDarkMode (the app's black) with white
     * text.
     */
    private fun cssStyle(): String {
        val font = if (settings.useFixedWidthFont) "font-family: monospace;" else ""
        val dark = if (settings.useDarkMode) {
            "background-color: ${settings.colorBlackDarkMode}; color: #ffffff;"
        } else {
            ""
        }
        return "<style type=\"text/css\">body { margin: 0; padding: 0 8px; word-wrap: break-word; $font $dark }" +
            " img { max-width: 100%; height: auto; }</style>"
    }
}
