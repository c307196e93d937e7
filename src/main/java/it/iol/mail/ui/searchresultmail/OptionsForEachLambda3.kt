/*
 * Given a username, asks the mail view model to mark the one stored message id; success does
 * nothing and failure shows a snackbar.
 */
package it.iol.mail.ui.searchresultmail

class OptionsForEachLambda3(private val messageId: Long, val fragment: SearchResultMailFragment) :
    (String) -> Unit {
    override operator fun invoke(username: String) {
        fragment.mailViewModel.markMessages(
            username,
            setOf(messageId),
            OptionsSelected4Done,
            OptionsForEachLambda3Error(this)
        )
    }
}
