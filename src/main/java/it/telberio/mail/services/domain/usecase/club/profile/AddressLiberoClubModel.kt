/*
 * Holds one club profile postal address: idAddress, addressType and careOf may be null, and every
 * other field is required text.
 */
package it.telberio.mail.services.domain.usecase.club.profile

data class AddressLiberoClubModel(
    val idAddress: Int?,
    val addressType: Int?,
    val address: String,
    val careOf: String?,
    val city: String,
    val lastname: String,
    val name: String,
    val phone: String,
    val province: String,
    val streetNumber: String,
    val zip: String
)
