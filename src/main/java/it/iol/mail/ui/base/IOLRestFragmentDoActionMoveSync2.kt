/*
 * Function object that forwards the moved message ids and operation id unchanged to onSuccess.
 */
package it.iol.mail.ui.base

internal class IOLRestFragmentDoActionMoveSync2(
	private val onSuccess: (List<Long>, Long) -> Unit
) : (List<Long>, Long) -> Unit {

	override fun invoke(movedMessagesIds: List<Long>, operationId: Long) =
		onSuccess(movedMessagesIds, operationId)
}
