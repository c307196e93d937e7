/*
 * Singleton no-op callback, passed as the unmark request's success handler.
 */
package it.iol.mail.ui.searchresultmail

object OptionsSelected5Done : () -> Unit {
    override fun invoke() {}
}
