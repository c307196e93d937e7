/*
 * Pairs an operation id with its verification code for a receipt request.
 */
package it.telberio.mail.services.domain.model

data class PaytipperReceiptArgs(
     val operationId: Long,
     val verificationCode: String
)
