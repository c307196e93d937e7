/*
 * A found URI: the index where its scheme starts, the exclusive end index, and the text between
 * them.
 */
package app.html

data class UriMatch(
    val startIndex: Int,
    val endIndex: Int,
    val uri: CharSequence,
)
