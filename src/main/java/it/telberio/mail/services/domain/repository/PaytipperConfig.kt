package it.telberio.mail.services.domain.repository

/**
 * Merchant values of the bill-payment provider, sent with every payment.
 */
interface PaytipperConfig {
    val pspid: String
    val terminalNo: String
    val gtId: String
}
