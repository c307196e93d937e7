package it.iol.mail.data

/**
 * One recipient address that the SMTP server refused, as the send error response lists it.
 */
data class AddressResponse(
    val address: String,
)
