/*
 * Turns one byte into two lowercase hex digits: 10 gives "0a", -1 gives "ff".
 */
package app.logging3

object HexByteFormatter : Function1<Byte, String> {
    override fun invoke(it: Byte): String = String.format("%02x", it)
}
