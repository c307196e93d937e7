package it.telberio.mail.services

import it.telberio.mail.services.domain.repository.PaytipperConfig

/**
 * Merchant values sent to the bill-payment stand-in on this machine.
 */
object DefaultPaytipperConfig : PaytipperConfig {
    override val pspid = "LOCALPSPID"
    override val terminalNo = "LOCALTERMINAL"
    override val gtId = "LOCALGTID"
}
