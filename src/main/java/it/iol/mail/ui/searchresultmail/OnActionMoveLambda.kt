/*
 * Given a chosen target folder, which may be null, asks the view model to move the held messages
 * there. Success does nothing, and failures go to OnActionMoveErrorLambda.
 */
package it.iol.mail.ui.searchresultmail

class OnActionMoveLambda(
    val outer: OnActionLambda,
    private val messageIds: Set<Long>
) : (String?) -> Unit {

    override fun invoke(targetFolder: String?) {
        outer.fragment.viewModel.moveMessagesToFolder(
            targetFolder = targetFolder,
            messageIds = messageIds,
            onSuccess = OnActionNoopConfirm,
            onError = OnActionMoveErrorLambda(this)
        )
    }
}
