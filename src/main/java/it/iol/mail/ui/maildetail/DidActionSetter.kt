/*
 * Flags on the main view model that the detail screen took an action.
 */
package it.iol.mail.ui.maildetail

class DidActionSetter(private val fragment: MailDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.didActionOnMailDetail = true
    }
}
