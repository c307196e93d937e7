/*
 * Carries the two strings a zip-code check needs: the code and its province.
 */
package it.telberio.mail.services.domain.model

data class ZipCodeValidationArgs(
    val zipCode: String,
    val province: String
)
