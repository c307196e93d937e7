/*
 * Groups order id, amount, cn and email, all kept as strings.
 */
package it.telberio.mail.services.domain.model

data class PaytipperShasignArgs(
    val orderid: String,
    val amount: String,
    val cn: String,
    val email: String
)
