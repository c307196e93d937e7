/*
 * Given a username, asks the mail view model to unmark the one stored message id; success is a
 * no-op and failure goes to a snackbar handler.
 */
package it.iol.mail.ui.searchresultmail

class OptionsForEachLambda4(private val messageId: Long, val fragment: SearchResultMailFragment) :
    (String) -> Unit {
    override operator fun invoke(username: String) {
        fragment.mailViewModel.unmarkMessages(
            username,
            setOf(messageId),
            OptionsSelected5Done,
            OptionsForEachLambda4Error(this)
        )
    }
}
