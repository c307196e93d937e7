/*
 * Send failure for exceeded user quota, copying the affected addresses.
 */
package com.melletix.k9.mail

class QuotaExceededSendException(addresses: List<Address>) : SendException(
    ArrayList(addresses),
    "Send Failed: user quota exceeded"
)
