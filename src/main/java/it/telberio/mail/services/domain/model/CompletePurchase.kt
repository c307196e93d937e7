/*
 * Limits a completed purchase to a stateless premium case or a club case carrying transaction
 * data.
 */
package it.telberio.mail.services.domain.model

sealed class CompletePurchase {
    object PremiumPurchase : CompletePurchase()
    data class ClubPurchase(
        val transactionId: String,
        val token: String,
        val salt: String?,
    ) : CompletePurchase()
}
