/*
 * Send failure with a caller-given message, copying the addresses into a new list.
 */
package com.melletix.k9.mail

class UnknownSendException(
    addresses: List<Address>,
    message: String
) : SendException(ArrayList(addresses), message)
