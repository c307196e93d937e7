/*
 * Placeholder handler: invoke takes no arguments and does nothing.
 */
package it.iol.mail.ui.listing

internal object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
