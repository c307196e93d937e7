/*
 * Formats one byte as two lowercase hex digits: -1 gives "ff".
 */
package logging

object HexByteFormatter : Function1<Byte, String> {
    override fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }
}
