/*
 * No-op success callback that discards both of its arguments.
 */
package it.iol.mail.ui.base

internal object IOLRestFragmentHandleIOLVirtualActionMove4_2_2 : (List<Long>, Long) -> Unit {

	override fun invoke(successMoveIds: List<Long>, operationId: Long) = Unit
}
