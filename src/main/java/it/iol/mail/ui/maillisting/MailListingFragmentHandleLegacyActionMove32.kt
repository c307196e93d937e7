/*
 * Stateless success callback with an empty body, so both of its arguments are ignored.
 */
package it.iol.mail.ui.maillisting

object MailListingFragmentHandleLegacyActionMove32 : (List<Long>, Long) -> Unit {
    override fun invoke(messageIds: List<Long>, operationId: Long) {
    }
}
