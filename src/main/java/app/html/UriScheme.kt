/*
 * Patterns and scanners that measure a URI's host and later parts; each scanner returns the index
 * just past what it accepted, or start when nothing matches.
 */
package app.html

object UriScheme {
    val schemePattern = Regex("(https?|rtsp)://", RegexOption.IGNORE_CASE)

    val hostPattern = Regex("[\\da-z](?:[\\da-z-]*[\\da-z])*(?:\\.[\\da-z](?:[\\da-z-]*[\\da-z])*)*(?::(\\d{0,5}))?", RegexOption.IGNORE_CASE)

    val ipv4Pattern = Regex("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(:(\\d{0,5}))?")

    fun isAlphanumeric(c: Char): Boolean {
        return c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'
    }

    /**
     * Stops at the first character that is not alphanumeric, a sub-delimiter, one of - . _ ~, or
     * in allowedChars; a '%' needs two alphanumerics after it, or scanning stops there. Example:
     * "a%2Fb c" from 0 returns 5.
     */
    fun skipUnreserved(allowedChars: String, sequence: CharSequence, start: Int): Int {
        val allowedChars = "!$&'()*+,;=-._~" + allowedChars

        // 'unreserved' characters:
        //  - ALPHA / DIGIT
        //  - - / . / _ / ~

        // Sub delims: ! $ & ' ( ) * + , ; =

        // Percent encoded - escaped
        // % alphanumeric alphanumeric
        var percent = 0
        var i = start
        while (i < sequence.length) {
            val c = sequence[i]
            if (isAlphanumeric(c)) {
                percent = Math.max(0, percent - 1)
            } else if (percent != 0) {
                break
            } else if (c !in allowedChars) {
                if (c != '%') break
                percent = 2
            }
            i++
        }
        return i
    }

    fun matchIpv4(start: Int, uriString: CharSequence, maybePort: Boolean): Int {
        val matcher = ipv4Pattern.find(uriString, start) ?: return start

        if (matcher.range.first != start) return start

        val ip = matcher.groupValues

        for (ipSegmentIndex in 1..4) {
            val ipSegment = ip[ipSegmentIndex].toInt()
            if (ipSegment > 255) return start
        }

        if (!maybePort && ip[5].isNotEmpty()) return start

        if (ip[6].isNotEmpty()) {
            val port = ip[6].toInt()
            if (port > 65535) return start
        }
        return matcher.range.last + 1
    }
}
