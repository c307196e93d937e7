/*
 * Pairs an optional club token with an optional salt; either may be null.
 */
package it.telberio.mail.services.domain.model

data class CompletePurchasePayload(
    val clubToken: String?,
    val salt: String?
)
