/*
 * A shared callback that does nothing, used as the success handler for permanent deletes.
 */
package it.iol.mail.ui.searchresultmail

object OnActionNoopCancel : () -> Unit {

    override fun invoke() {}
}
