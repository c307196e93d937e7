/*
 * Moves the single message identified by folderId to the chosen target by wrapping it as the only
 * element of messageIds. Success does nothing, and failures show a snackbar.
 */
package it.iol.mail.ui.searchresultmail

class OptionsMoveLambda(
    private val folderId: Long,
    val fragment: SearchResultMailFragment
) : (String?) -> Unit {

    override fun invoke(targetFolder: String?) {
        fragment.viewModel.moveMessage(
            destinationFolder = targetFolder,
            messageIds = setOf(folderId),
            onSuccess = {},
            onError = OptionsMoveErrorLambda(this)
        )
    }
}
