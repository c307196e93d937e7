/*
 * Holds the payment status, token and optional salt for a payment check.
 */
package it.telberio.mail.services.domain.obsania.club

import it.telberio.mail.services.domain.model.PaymentStatus

data class CheckPaymentUseCaseArgs(
    var paymentStatus: PaymentStatus,
    var token: String,
    var salt: String?
)
