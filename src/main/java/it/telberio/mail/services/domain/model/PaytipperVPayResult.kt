/*
 * Reports the verification code, success flag, optional error and execution time for an operation.
 */
package it.telberio.mail.services.domain.model

data class PaytipperVPayResult(
    val verificationCode: String,
    val ok: Boolean,
    val error: String? = null,
    val executionTime: String?,
    val operationId: Long
)
