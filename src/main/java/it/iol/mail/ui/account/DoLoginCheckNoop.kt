package it.iol.mail.ui.account

/**
 * Login check callback for when nothing needs to happen afterwards.
 */
object DoLoginCheckNoop : () -> Unit{
    override fun invoke() {
        // ignore nothing to do here
    }

}
