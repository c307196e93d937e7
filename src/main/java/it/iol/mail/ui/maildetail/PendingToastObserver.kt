/*
 * Shows a pending toast only when the main view model's current detail id equals the fragment's
 * message id (two nulls also match), then clears it so it appears once.
 */
package it.iol.mail.ui.maildetail

class PendingToastObserver(
    private val fragment: MailDetailFragment
) : (String?) -> Unit {
    override fun invoke(pendingToast: String?) {
        if (fragment.mainViewModel.currentMailDetail.value?.id == fragment.currentMessage?.id && pendingToast != null) {
            fragment.showMessageToast(pendingToast)
            fragment.mainViewModel.setPendingToast(null)
        }
    }
}
