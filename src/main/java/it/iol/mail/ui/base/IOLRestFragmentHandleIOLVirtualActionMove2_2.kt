/*
 * Success handler that reports all ids gathered so far in the shared allMoveIds list.
 */
package it.iol.mail.ui.base

import it.iol.mail.models.IOLActionMove

internal class IOLRestFragmentHandleIOLVirtualActionMove2_2(
	private val allMoveIds: MutableList<Long>,
	private val simpleActionMove: IOLActionMove, private val fragment: IOLRestFragment
) : (List<Long>, Long) -> Unit {

	override fun invoke(movedMessagesIds: List<Long>, operationId: Long) {
		// Appends across calls, so [1,2] followed by [3] reports [1,2,3] on the second call.
		allMoveIds.addAll(movedMessagesIds)
		simpleActionMove.operationId = operationId
		fragment.setSuccessActionMove(allMoveIds, simpleActionMove)
	}
}
