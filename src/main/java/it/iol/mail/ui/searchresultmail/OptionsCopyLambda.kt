/*
 * Copies the single message identified by folderId to the chosen destination by wrapping it as the
 * only element of messageIds. Success does nothing, and failures show a snackbar.
 */
package it.iol.mail.ui.searchresultmail

class OptionsCopyLambda(
    private val folderId: Long,
    val fragment: SearchResultMailFragment
) : (String?) -> Unit {

    override fun invoke(destinationFolder: String?) {
        fragment.viewModel.copyMessage(
            destinationFolder = destinationFolder,
            messageIds = setOf(folderId),
            onSuccess = {},
            onError = OptionsCopyErrorLambda(this)
        )
    }
}
