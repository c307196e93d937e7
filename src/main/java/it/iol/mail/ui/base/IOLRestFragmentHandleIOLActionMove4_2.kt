/*
 * No-op success callback that ignores the ids and operation id.
 */
package it.iol.mail.ui.base

internal object IOLRestFragmentHandleIOLActionMove4_2 : (List<Long>, Long) -> Unit {

	override fun invoke(ids: List<Long>, operationId: Long) = Unit
}
