/*
 * Messaging failure for an unavailable mail service, with a default message and no cause; Java
 * callers get overloads for the default arguments.
 */
package com.melletix.k9.mail

class UnavailableException @JvmOverloads constructor(
    message: String = "Unavailable mail service",
    // Not used by the exception.
    httpResponseCode: Int = DEFAULT_CODE
) : MessagingException(message, null)
{
    companion object {
        const val DEFAULT_CODE = 0
    }
}
