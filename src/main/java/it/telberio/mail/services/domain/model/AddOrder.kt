/*
 * Immutable order data: payment and completion details plus the numeric order id.
 */
package it.telberio.mail.services.domain.model

data class AddOrder(
    val completeUrl: String,
    val paymentCode: String,
    val token: String,
    val paymentType: Int,
    val idOrder: Int
)
