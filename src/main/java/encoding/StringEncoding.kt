package encoding

import java.util.Base64

/**
 * The string's UTF-8 bytes in Base64 (standard alphabet, no line breaks), as the token API's
 * auth payload is sent.
 */
fun String.encode(): String = Base64.getEncoder().encodeToString(toByteArray(Charsets.UTF_8))
