/*
 * Given the current folder, asks the view model to permanently delete the held message ids.
 * Success does nothing, and failure goes to OnActionDeleteErrorLambda.
 */
package it.iol.mail.ui.searchresultmail

class OnActionDeleteForeverLambda(
    val outer: OnActionLambda,
    private val messageIds: Set<Long>
) : (String?) -> Unit {

    override fun invoke(currentFolder: String?) {
        outer.fragment.viewModel.deleteMessagesPermanently(
            currentFolder = currentFolder,
            messageIds = messageIds,
            onSuccess = OnActionNoopCancel,
            onError = OnActionDeleteErrorLambda(this)
        )
    }
}
