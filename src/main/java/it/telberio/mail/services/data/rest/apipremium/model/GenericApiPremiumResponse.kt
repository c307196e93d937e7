package it.telberio.mail.services.data.rest.apipremium.model

/**
 * Result code and description every premium API response carries.
 */
interface GenericApiPremiumResponse {
    val cod: Int
    val desc: String?
}
