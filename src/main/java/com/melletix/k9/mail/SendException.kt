/*
 * Base send failure keeping the affected addresses, exposed as a Java field.
 */
package com.melletix.k9.mail

open class SendException(
    addresses: ArrayList<Address>,
    message: String
) : MessagingException(message) {
    @JvmField
    val addresses: List<Address> = addresses
}
