/*
 * Singleton no-op callback, passed as the mark request's success handler.
 */
package it.iol.mail.ui.searchresultmail

object OptionsSelected4Done : () -> Unit {
    override fun invoke() {}
}
