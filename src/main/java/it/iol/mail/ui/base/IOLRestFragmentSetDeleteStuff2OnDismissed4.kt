/*
 * Success handler that sets the returned operation id on the LegacyActionMove before reporting the
 * moved ids to the fragment.
 */
package it.iol.mail.ui.base

import it.iol.mail.models.LegacyActionMove

internal class IOLRestFragmentSetDeleteStuff2OnDismissed4(
    private val actionMove: LegacyActionMove, private val fragment: IOLRestFragment
) : (List<Long>, Long) -> Unit {

    override fun invoke(movedMessagesIds: List<Long>, operationId: Long) {
        actionMove.operationId = operationId
        fragment.setSuccessActionMove(movedMessagesIds, actionMove)
    }
}
