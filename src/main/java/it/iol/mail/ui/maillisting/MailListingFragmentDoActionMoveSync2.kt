/*
 * Wraps the onSuccess callback and passes each (uids, opId) success result to it unchanged.
 */
package it.iol.mail.ui.maillisting

class MailListingFragmentDoActionMoveSync2(
    private val onSuccess: (List<Long>, Long) -> Unit,
) : (List<Long>, Long) -> Unit {
    override fun invoke(uids: List<Long>, opId: Long) {
        onSuccess(uids, opId)
    }
}
