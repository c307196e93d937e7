/*
 * A shared callback that does nothing, used as the success handler for folder moves.
 */
package it.iol.mail.ui.searchresultmail

object OnActionNoopConfirm : () -> Unit {

    override fun invoke() {}
}
