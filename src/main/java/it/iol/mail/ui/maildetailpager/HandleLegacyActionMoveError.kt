/*
 * Logs a move failure, then shows the generic error on the UI thread while the fragment stays
 * attached.
 */
package it.iol.mail.ui.maildetailpager

import it.iol.mail.R
import timber.log.Timber

internal class HandleLegacyActionMoveError(
    private val fragment: MailDetailPagerFragment
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e)
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            // This check runs again inside the runnable because the fragment may detach before the
            // runnable runs.
            if (fragment.isAdded) {
                fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
            }
        }
    }
}
