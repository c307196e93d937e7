/*
 * Success callback that accumulates ids across calls. Each call appends its batch to the shared
 * allMoveIds list and reports the whole list, not just the new batch.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.models.IOLActionMove

class MailListingFragmentHandleIOLVirtualActionMove22(
    private val allMoveIds: MutableList<Long>,
    private val simpleActionMove: IOLActionMove,
    private val fragment: MailListingFragment,
) : (List<Long>, Long) -> Unit {
    override fun invoke(ids: List<Long>, operationId: Long) {
        // The list is changed in place, so anyone holding it sees it grow. For example, calls with
        // [1,2] and then [3] report [1,2] and then [1,2,3].
        allMoveIds += ids
        simpleActionMove.operationId = operationId
        fragment.setSuccessActionMove(allMoveIds, simpleActionMove)
    }
}
