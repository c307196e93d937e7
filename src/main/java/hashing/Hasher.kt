package hashing

import java.security.MessageDigest

/**
 * SHA-256 of a string's UTF-8 bytes, as lower-case hex. Used for cache keys, the login check digest
 * and the hashed e-mail handed to SelmeMex.
 */
object Hasher {
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
