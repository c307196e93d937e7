/*
 * Holds four mutable values: a nullable first email, two error flags and a length.
 */
package it.iol.mail.ui.mailnew.model

class Summary(
    var firstEmail: String?,
    var isFirstElementError: Boolean,
    var isOtherElementError: Boolean,
    var firstAddressLength: Int
)
