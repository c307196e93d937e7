/*
 * Holds one Long uidValidity, and its private constructor blocks construction from outside the
 * class.
 */
package com.melletix.k9.mail.store.imap

class UidValidityResponse private constructor(val uidValidity: Long) {
    companion object
}
