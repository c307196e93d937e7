/*
 * Error callback for the permanent deletion. While the fragment is attached, it records the failed
 * move and shows the generic error on the UI thread.
 */
package it.iol.mail.ui.maildetailpager

import it.iol.mail.R
import it.iol.mail.models.LegacyActionMove

internal class HandleLegacyActionMoveDismissedError(
    private val fragment: MailDetailPagerFragment,
    private val move: LegacyActionMove
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // requireActivity would throw if the fragment were detached.
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                fragment.setErrorActionMove(e, move)
                fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
            }
        }
    }
}
