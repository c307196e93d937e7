/*
 * Singleton no-argument callback; its invoke does nothing and keeps no state.
 */
package it.iol.mail.ui.searchresultmail

object ToggleFavouriteMessageStep2Done : () -> Unit {
    override fun invoke() {}
}
