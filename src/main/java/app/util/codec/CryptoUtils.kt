/*
 * Provides hex decoding of strings and a SHA-256 digest rendered as hex text.
 */
package app.util.codec

import okio.ByteString
import java.nio.charset.Charset
import java.security.MessageDigest

fun String.hexToBytes(): ByteArray {
    // Odd-length input throws IllegalStateException. For example, "0aff" gives the bytes 10 and
    // -1.
    check(this.length % 2 == 0) { "Must have an even length" }
    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

fun String.sha256Hex(): String {
    val md = MessageDigest.getInstance("SHA-256")
    // The text is encoded with the platform default charset.
    md.update(this.toByteArray(Charset.defaultCharset()))
    return ByteString.of(*md.digest()).hex()
}
