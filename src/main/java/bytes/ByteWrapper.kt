package bytes

/**
 * Holds a byte array, e.g. the result of a decryption, as [data].
 */
class ByteWrapper private constructor(val data: ByteArray) {
    companion object {
        fun wrap(data: ByteArray) = ByteWrapper(data)
    }
}
