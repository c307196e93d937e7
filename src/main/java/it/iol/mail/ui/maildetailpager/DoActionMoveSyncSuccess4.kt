/*
 * Adapts a two-argument move-success callback to onSuccess, passing the message IDs along.
 */
package it.iol.mail.ui.maildetailpager

internal class DoActionMoveSyncSuccess4(
    private val onSuccess: (List<Long>) -> Unit
) : (List<Long>, Long) -> Unit {
    override fun invoke(
        messageIds: List<Long>,
        value: Long
    ) {
        // The Long argument is dropped here.
        onSuccess(messageIds)
    }
}
