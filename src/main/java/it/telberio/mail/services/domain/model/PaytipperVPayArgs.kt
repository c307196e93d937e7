/*
 * Groups the operation and payment ids, email, fee and authtime; only fee is numeric.
 */
package it.telberio.mail.services.domain.model

data class PaytipperVPayArgs(
    val operationId: String,
    val email: String, 
    val paymentId: String,
    val fee: Double,
    val authtime: String
)
