/*
 * Wraps a receipt's PDF bytes, which may be null.
 */
package it.telberio.mail.services.domain.model

data class PaytipperReceiptResult(
    val pdfContent: ByteArray?
)
