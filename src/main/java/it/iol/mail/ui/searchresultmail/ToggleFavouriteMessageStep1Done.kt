/*
 * Singleton no-argument callback whose invoke body is empty and stateless.
 */
package it.iol.mail.ui.searchresultmail

object ToggleFavouriteMessageStep1Done : () -> Unit {
    override fun invoke() {}
}
