/*
 * Send failure carrying a copy of the addresses rejected as invalid.
 */
package com.melletix.k9.mail

class InvalidAddressesSendException(addresses: List<Address>) : SendException(
    ArrayList(addresses),
    "Send Failed: Invalid Addresses"
)
