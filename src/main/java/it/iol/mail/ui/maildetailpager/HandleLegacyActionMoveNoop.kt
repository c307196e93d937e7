/*
 * Move-success callback that ignores both the message IDs and the Long.
 */
package it.iol.mail.ui.maildetailpager

internal object HandleLegacyActionMoveNoop : (List<Long>, Long) -> Unit {
    override fun invoke(messageIds: List<Long>, value: Long) = Unit
}
