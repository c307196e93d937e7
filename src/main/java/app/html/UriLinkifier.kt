/*
 * Finds http, https and rtsp links: each scheme hit from Schemes.schemeRegex goes through
 * UriMatchFinder, hits it rejects are dropped, and each remaining match becomes a LinkifyUri span
 * rendered as an HTML anchor.
 */
package app.html

class UriLinkifier : ParagraphRenderer.Linkifier {
    override fun findUris(sequence: CharSequence): List<Span> {
        val matches = Schemes.schemeRegex.findAll(sequence)
        val uriMatchFinder = UriMatchFinder(sequence)
        val uriMatches = matches.map(uriMatchFinder)
            .filterNotNull()
            .toList()
        return uriMatches.map { (start, end, uri) -> LinkifyUri(start, end, uri) }
    }

    companion object {
        @JvmField
        val instance = UriLinkifier()
    }

    class LinkifyUri(start: Int, end: Int, @JvmField val uri: CharSequence) : Span.ElementSpan(start, end) {
        override fun renderStart(renderer: ParagraphRenderer) {
            renderer.append("<a href=\"")
            // Writes the URI into the href with '&', '<' and '"' escaped as entities, while other
            // characters pass unchanged; for example, "a&b" becomes "a&amp;b".
            for (c in uri) {
                renderer.output.append(
                    when (c) {
                        '&' -> "&amp;"
                        '<' -> "&lt;"
                        '\"' -> "&quot;"
                        else -> c
                    }
                )
            }
            renderer.append("\">")
        }

        override fun renderEnd(renderer: ParagraphRenderer) {
            renderer.append("</a>")
        }

        override fun toString(): String {
            return "LinkifyUri{startIndex=$start, endIndex=$end, uri='$uri'}"
        }
    }
}
