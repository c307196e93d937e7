package app.html

import java.util.Locale

class UriMatchFinder(private val text: CharSequence) : (MatchResult) -> UriMatch? {
    override fun invoke(matchResult: MatchResult): UriMatch? {
        // Group 1 is the scheme with its colon, without the preceding delimiter.
        val schemeGroup = matchResult.groups[1]!!
        val actualSchemeRegionStart = schemeGroup.range.start
        val matchedScheme = schemeGroup.value.lowercase(Locale.ROOT)
        // The regex is built from the lowercase keys, so the lowercased match is always found.
        val scheme = Schemes.schemes[matchedScheme]
            ?: throw AssertionError("Scheme not found: $matchedScheme")
        val schemeMatch = scheme.schemePattern.find(text, actualSchemeRegionStart)

        // The scheme must be followed by "//" right where it matched, so "http:foo" is rejected.
        if (schemeMatch == null || schemeMatch.range.first != actualSchemeRegionStart) return null

        // Protects against an ending paren being included at the end of a match.
        val requiredEndChar = if (actualSchemeRegionStart != 0 && text[actualSchemeRegionStart - 1] == '(') ')' else null

        val actualSchemeRegionEnd = schemeMatch.range.last + 1
        val actualUriStart = actualSchemeRegionEnd

        val endSlashIndex = text.indexOf('/', actualUriStart)
        // Index of the first slash, or the end of the string
        val endIndex = if (endSlashIndex == -1) text.length else endSlashIndex

        val userInfoEndIndex = text.indexOf('@', actualUriStart)
        val userInfoEndIndexOrActualUriStart = if (userInfoEndIndex != -1 && userInfoEndIndex < endIndex &&
                UriScheme.skipUnreserved(":", text, actualUriStart) == userInfoEndIndex)
            userInfoEndIndex + 1
        else
            actualUriStart

        val hostMatch = UriScheme.hostPattern.find(text, userInfoEndIndexOrActualUriStart)
        val portEndIndex = if (hostMatch == null || hostMatch.range.first != userInfoEndIndexOrActualUriStart) userInfoEndIndexOrActualUriStart else {
            val portString = hostMatch.groupValues[1]
            // A port above 65535 rejects the host match entirely.
            if (portString.isNotEmpty() && portString.toInt() > 65535)
                userInfoEndIndexOrActualUriStart
            else
                hostMatch.range.last + 1
        }

        // Uses the hostname:port, else an IPv4 address, else an IPv6 address in brackets
        val ipEndIndex = if (portEndIndex != userInfoEndIndexOrActualUriStart)
            portEndIndex
        else {
            val ipv4Index = UriScheme.matchIpv4(userInfoEndIndexOrActualUriStart, text, maybePort = true)
            if (ipv4Index != userInfoEndIndexOrActualUriStart)
                ipv4Index
            else {
                // Returns null on failure, otherwise the index after ']' and any port. Example:
                // "[::1]" yields a single segment after "::".
                val ipv6Index = userInfoEndIndexOrActualUriStart.let mainIf@ {
                    if (it == text.length || text[it] != '[') return@mainIf null

                    val bracketEndIndex = text.indexOf(']', it)
                    if (bracketEndIndex == -1) return@mainIf null

                    // The other alternative is an IPv6 address in brackets
                    var ipIndex = it + 1

                    val doubleColonIndex = text.indexOf("::", ipIndex)
                    val hasDoubleColon = doubleColonIndex != -1 && doubleColonIndex < bracketEndIndex
                    // Segments before and after the "::"
                    var segments = 0
                    var ipSegment = 0

                    if (hasDoubleColon) {
                        while (ipIndex < doubleColonIndex) {
                            // Segments after the first are separated by a colon.
                            if (segments > 0) {
                                if (text[ipIndex] != ':')
                                    return@mainIf null
                                ipIndex++
                            }

                            // An IPv6 segment is no more than 4 characters
                            val ipEnd = Math.min(ipIndex + 4, doubleColonIndex)
                            var ipSegmentCharIndex = ipIndex
                            while (UriScheme.isAlphanumeric(text[ipSegmentCharIndex]) && ipSegmentCharIndex < ipEnd)
                                ++ipSegmentCharIndex

                            if (ipSegmentCharIndex == ipIndex)
                                return@mainIf null
                            segments += 1
                            ipIndex = ipSegmentCharIndex
                        }
                        // Steps over the "::" itself.
                        ipIndex += 2
                    }

                    // At most 8 segments in all.
                    while (ipIndex < bracketEndIndex && segments + ipSegment < 8) {
                        // Segments after the first are separated by a colon.
                        if (ipSegment > 0) {
                            if (text[ipIndex] != ':')
                                return@mainIf null
                            ipIndex++
                        }

                        val colonIndex = text.indexOf(':', ipIndex)

                        // Go on only while another colon follows inside the brackets or fewer
                        // than 7 characters remain; the rest may be an embedded IPv4 address.
                        if (!(colonIndex != -1 && colonIndex <= bracketEndIndex || bracketEndIndex - ipIndex < 7))
                            break

                        // An IPv6 segment is no more than 4 characters
                        val ipEnd = Math.min(ipIndex + 4, bracketEndIndex)
                        var ipSegmentCharIndex = ipIndex
                        while (UriScheme.isAlphanumeric(text[ipSegmentCharIndex]) && ipSegmentCharIndex < ipEnd)
                            ++ipSegmentCharIndex

                        if (ipSegmentCharIndex == ipIndex)
                            return@mainIf null
                        ipSegment += 1
                        ipIndex = ipSegmentCharIndex
                    }

                    var portIndex: Int
                    if (ipIndex == bracketEndIndex) {
                        // Without "::" exactly 8 segments are required, with it fewer than 8
                        if (!(!hasDoubleColon && segments + ipSegment == 8 ||
                                hasDoubleColon && segments + ipSegment < 8))
                            return@mainIf null
                        portIndex = ipIndex + 1
                    } else {
                        // The rest must be an IPv4 address without port
                        if (UriScheme.matchIpv4(ipIndex, text, false) != bracketEndIndex)
                            return@mainIf null
                        portIndex = bracketEndIndex + 1
                    }

                    // Optionally has `:` to allow a port
                    if (portIndex != text.length && text[portIndex] == ':') {
                        var intValue: Int = 0
                        portIndex += 1
                        while (portIndex < text.length) {
                            if (text[portIndex] !in '0'..'9')
                                break

                            // Port must be between `:00000` and `:65535` inclusive
                            intValue = intValue * 10 + (text[portIndex] - '0')
                            ++portIndex
                        }
                        if (intValue > 65535)
                            return@mainIf null
                    }

                    portIndex
                } ?: userInfoEndIndexOrActualUriStart
                // Failure here leaves ipEndIndex at actualUriStart, which rejects the match below.
                if (ipv6Index == userInfoEndIndexOrActualUriStart) actualUriStart else ipv6Index
            }
        }

        if (ipEndIndex == actualUriStart) return null

        // Path, query and fragment
        var pos = ipEndIndex
        // Each part is optional but only taken in the order '/', '?', '#'; the query and fragment
        // also allow '?' and '/'.
        if (pos < text.length && text[pos] == '/') {
            pos++
            pos = UriScheme.skipUnreserved("/:@", text, pos)
        }
        if (pos < text.length && text[pos] == '?') {
            pos++
            pos = UriScheme.skipUnreserved(":@/?", text, pos)
        }
        if (pos < text.length && text[pos] == '#') {
            pos++
            pos = UriScheme.skipUnreserved(":@/?", text, pos)
        }
        // Remove the ending punctuations that's probably not part of the uri.
        // (e.g. "Visit http://www.example.com.")
        // It stays when a '>' follows.
        var lastPos = pos
        val lastTruePos = pos - 1
        if ((lastTruePos >= text.lastIndex || text[lastTruePos + 1] != '>') &&
            text[lastTruePos] in ".?!" &&
            (lastTruePos == text.lastIndex || text[lastTruePos + 1].isWhitespace())) {
            lastPos = lastTruePos
        }

        val previousPos = lastPos - 1

        // Remove the end parenthesis if the match starts after an opening parenthesis.
        if (requiredEndChar != null && text[previousPos] == requiredEndChar)
            lastPos = previousPos

        // Cut the string till last.
        val matchedUrlString = text.subSequence(actualSchemeRegionStart, lastPos)
        return UriMatch(actualSchemeRegionStart, lastPos, matchedUrlString)
    }
}
