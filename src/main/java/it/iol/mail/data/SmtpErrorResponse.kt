/*
 * Pairs an error message with a list of AddressResponse; Moshi generates its adapter.
 */
package it.iol.mail.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmtpErrorResponse(
    val message: String,
    val invalidAddresses: List<AddressResponse>,
)
