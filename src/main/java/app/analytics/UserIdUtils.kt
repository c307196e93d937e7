package app.analytics

import java.security.MessageDigest

/**
 * The user id given to the crash reporter: a SHA-256 digest (hex) of the account's address, so
 * that no address is sent.
 */
object UserIdUtils {
    fun fromEmail(email: String): String =
        MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray())
            .joinToString("") { "%02x".format(it) }
}
