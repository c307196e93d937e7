/*
 * Move-success callback that hands the moved IDs to the fragment on the UI thread, only while
 * attached. The Long is ignored.
 */
package it.iol.mail.ui.maildetailpager

internal class HandleLegacyActionMoveSuccess(
    private val fragment: MailDetailPagerFragment
) : (List<Long>, Long) -> Unit {
    override fun invoke(
        list: List<Long>,
        value: Long
    ) {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                fragment.setSuccessActionMove(list)
            }
        }
    }
}
