package it.telberio.mail.services.data.cookie

/**
 * The cookies sent to create a premium session, in Cookie header form; Retrofit sends toString().
 */
class CreatePremiumSessionCookie(private val value: String) {
    override fun toString(): String = value
}
