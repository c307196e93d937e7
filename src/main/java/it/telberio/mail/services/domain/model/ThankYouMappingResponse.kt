/*
 * Pairs a MainShowcase.Type product type with a ThankYouPageParams value.
 */
package it.telberio.mail.services.domain.model

data class ThankYouMappingResponse(
    val productType: MainShowcase.Type,
    val thankYouPageParams: ThankYouPageParams
)
