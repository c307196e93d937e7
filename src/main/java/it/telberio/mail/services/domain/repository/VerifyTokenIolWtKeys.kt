package it.telberio.mail.services.domain.repository

/**
 * Base64 keys that open the Libero Fun and Libero Club IolWT tokens.
 */
data class VerifyTokenIolWtKeys(
    val funKey: String,
    val clubKey: String,
)
