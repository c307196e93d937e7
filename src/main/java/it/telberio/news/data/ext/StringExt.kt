package it.telberio.news.data.ext

import okio.ByteString.Companion.toByteString

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

/**
 * Converts the first char to upper case (based on the specified locale), the other characters to lower case (based on the specified locale) and returns a new string.
 */
fun String.capitalize(locale: Locale = Locale.ROOT): String =
    lowercase(locale).replaceFirstChar {
        // The whole string is lowercased first, so only the first character can change case back:
        // "hELLO" gives "Hello". An empty string stays empty.
        if (it.isLowerCase())
            // Titlecase, not uppercase, so a digraph like "ǆ" becomes "ǅ" rather than "Ǆ".
            it.titlecase(locale)
        else
            it.toString()
    }

/**
 * Outputs the cryptographic hash in SHA-256 algorithm of this string.
 */
fun String.sha256Digest(): String {
    // The hash input uses the platform default charset, so the digest matches other systems only
    // when they encode the text with the same charset.
    val bytes = MessageDigest
        .getInstance("SHA-256")
        .apply {
            update(this@sha256Digest.toByteArray(Charset.defaultCharset()))
        }
        .digest()
    return bytes.toByteString().hex()
}
