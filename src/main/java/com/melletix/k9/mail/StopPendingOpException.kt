package com.melletix.k9.mail

/**
 * Has a null message; the cast selects the String constructor, and the argument is ignored.
 */
class StopPendingOpException @JvmOverloads constructor(
    // Not used by the exception.
    permanentFailure: Int = 0
) : Exception(null as String?)
