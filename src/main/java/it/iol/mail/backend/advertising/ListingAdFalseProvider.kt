/*
 * Function object that returns false on every call, for use wherever a () -> Boolean is expected.
 */
package it.iol.mail.backend.advertising

internal object ListingAdFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
