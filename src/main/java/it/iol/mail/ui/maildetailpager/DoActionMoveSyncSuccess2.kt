/*
 * Adapts a two-argument move-success callback to one that only needs the message IDs.
 */
package it.iol.mail.ui.maildetailpager

internal class DoActionMoveSyncSuccess2(
    private val onSuccess: (List<Long>) -> Unit
) : (List<Long>, Long) -> Unit {
    override fun invoke(
        messageIds: List<Long>,
        value: Long
    ) {
        onSuccess(messageIds)
    }
}
