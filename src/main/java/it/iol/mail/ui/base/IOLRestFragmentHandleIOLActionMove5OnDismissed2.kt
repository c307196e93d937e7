/*
 * Success handler for permanent deletion that stores the returned operation id on the move, then
 * reports the deleted ids to the fragment.
 */
package it.iol.mail.ui.base

import it.iol.mail.models.IOLActionMove

internal class IOLRestFragmentHandleIOLActionMove5OnDismissed2(
    private val actionMove: IOLActionMove,
    private val fragment: IOLRestFragment
) : (List<Long>, Long) -> Unit {

    override fun invoke(movedMessagesIds: List<Long>, operationId: Long) {
        actionMove.operationId = operationId
        fragment.setSuccessActionMove(movedMessagesIds, actionMove)
    }
}
