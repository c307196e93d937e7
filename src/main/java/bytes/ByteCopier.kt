package bytes

/**
 * Copies byte arrays, so the copy can be used after the source buffer is reused.
 */
object ByteCopier {
    fun copy(data: ByteArray): ByteArray = data.copyOf()
}
