/*
 * Renders bytes as two-digit lowercase hex; for example, -1 gives "ff".
 */
package app.util.codec

fun ByteArray.toHex(): String {
    return joinToString("") { String.format("%02x", it) }
}
