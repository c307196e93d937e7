package it.iol.mail.ui.account

/**
 * Empty callback for callers that need no login check handling.
 */
object LoginCheckHandlingNoop : () -> Unit {
    override fun invoke() {
        // ignore nothing to do here
    }
}
