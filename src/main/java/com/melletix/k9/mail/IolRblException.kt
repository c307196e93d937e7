package com.melletix.k9.mail

/**
 * A Java no-argument constructor is generated, and permanentFailure is discarded.
 */
class IolRblException @JvmOverloads constructor(
    // Not used by the exception.
    permanentFailure: Int = 0
) : MessagingException("IOL RBL", null)
