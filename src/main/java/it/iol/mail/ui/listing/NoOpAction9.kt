/*
 * Shared Function0 instance that does nothing on invocation.
 */
package it.iol.mail.ui.listing

internal object NoOpAction9 : Function0<Unit> {
    override fun invoke() {}
}
