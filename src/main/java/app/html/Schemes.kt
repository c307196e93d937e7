/*
 * Lists the linkable scheme prefixes, each mapped to UriScheme, and a case-insensitive regex that
 * finds them at the start of text or after whitespace, '(' or '<'.
 */
package app.html

object Schemes {
    val schemes = mapOf(
        "http:" to UriScheme,
        "https:" to UriScheme,
        "rtsp:" to UriScheme,
    )

    val schemeRegex: Regex = Regex(
        "(?:^|[\\s(\\n<])(" + schemes.keys.joinToString("|") + ")",
        RegexOption.IGNORE_CASE
    )
}
