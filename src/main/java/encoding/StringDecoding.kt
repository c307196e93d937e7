package encoding

import java.util.Base64

/**
 * The bytes a Base64 string (standard alphabet) stands for; the counterpart of [encode] without
 * the UTF-8 step. A string that is not Base64 throws IllegalArgumentException.
 */
fun String.toBytes(): ByteArray = Base64.getDecoder().decode(this)
