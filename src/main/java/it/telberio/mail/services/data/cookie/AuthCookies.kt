package it.telberio.mail.services.data.cookie

/**
 * The session cookies of a premium call, in Cookie header form; Retrofit sends toString().
 */
class AuthCookies(private val value: String) {
    override fun toString(): String = value
}
