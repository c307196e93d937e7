/*
 * Premium-API reply holding only the cod result and optional desc.
 */
package it.telberio.mail.services.data.rest.apipremium.model

data class SetInvoicingFlagResponse(
    override val cod: Int,
    override val desc: String?
) : GenericApiPremiumResponse
