/*
 * Formats a number's low byte as two hex digits: -1 gives "ff", 5 gives "05".
 */
package app.analytics

object ByteToHexMapper : (Any?) -> String {
    override fun invoke(byte: Any?): String {
        return (byte as Number).toByte().toUByte().toString(16).padStart(2, '0')
    }
}
