/*
 * Builds a WebView for a news detail. It wraps the detail's HTML content in a page whose style
 * sets the given link, text and background colors and the Karla font, logs the page, then loads
 * it.
 */
package app.news.compose

import android.content.Context
import android.webkit.WebView
import timber.log.Timber
import it.telberio.news.domain.model.DetailNotizie

class NewsDetailWebViewFactory(
    private val linkColor: String,
    private val textColor: String,
    private val backgroundColor: String,
    private val detail: DetailNotizie
) : (Context) -> WebView {

    override fun invoke(context: Context) = WebView(context).apply {
        // trimMargin removes each line up to and including its leading '|', so the source
        // indentation does not end up in the HTML.
        val content = """
                    |<html>
                        |<head>
                            |<link href="https://fonts.googleapis.com/css?family=Karla" rel="stylesheet">
                            |<style>
                                |/* resize image */
                                |img{display: inline; height: auto; max-width: 100%;}
                                |a{color: $linkColor;}
                                |body {
                                |   font-family: 'Karla';
                                |   font-size: medium;
                                |   color: $textColor;
                                |   background-color: $backgroundColor;
                                |}
                            |</style>
                        |</head>
                        |<body>
                        |${detail.content}
                        |</body>
                    |</html>
                """.trimMargin().replace("#", "%23")
        Timber.d(content)

        // loadData reads the text as a data URL, where a bare '#' would start a fragment. The %23
        // encoding above applies to every '#', including any in the colors or the content.
        loadData(content, "text/html", "UTF-8")
    }
}
