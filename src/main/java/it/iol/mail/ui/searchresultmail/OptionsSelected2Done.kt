/*
 * Singleton no-argument callback whose invocation does nothing and keeps no state.
 */
package it.iol.mail.ui.searchresultmail

object OptionsSelected2Done : () -> Unit {
    override fun invoke() {}
}
