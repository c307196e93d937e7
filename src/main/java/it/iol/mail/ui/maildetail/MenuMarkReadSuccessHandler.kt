/*
 * Success callback that records on the main view model that a detail action happened.
 */
package it.iol.mail.ui.maildetail

internal class MenuMarkReadSuccessHandler(
    private val fragment: MailDetailFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.mainViewModel.setDidActionOnMailDetail(true)
    }
}
