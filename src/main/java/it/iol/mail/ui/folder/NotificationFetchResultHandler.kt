/*
 * Handles the result of fetching a notified message: it always hides the progress dialog first,
 * opens the message detail when the notification points into the current folder, and otherwise
 * logs and shows one of two alert dialogs. The pair's Boolean decides whether the folder observer
 * is set up again.
 */
package it.iol.mail.ui.folder

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.MailNotFoundDialogUtils
import logging.Logger2
import app.notification.NotificationData
import app.analytics.FragmentUiUtils

// Opens the notified message when it belongs to the current folder, otherwise shows an error dialog.
internal class NotificationFetchResultHandler(
    private val owner: FolderFragment,
    private val user: User,
    private val model: FolderDisplayUiModel
) : (Pair<NotificationData, Boolean>) -> Unit {
    override fun invoke(result: Pair<NotificationData,Boolean>) {
        owner.showProgressDialog(false)
        val notification = result.first
        val shouldObserve = result.second
        val messageId = notification.messageId
        // Needs a user uuid, a folder id equal to the current folder's, and nonzero folder and
        // message ids; for example folderId 0 or a null messageId takes the error branch.
        if(notification.userUuid != null && notification.folderId == owner.currentFolder?.id && notification.folderId != null && notification.folderId != 0L && messageId != null && messageId != 0L) {
            val identifier = MessageIdentifier(notification.folderId!!, messageId)
            owner.handleDeepLinkMailDetail(identifier)
            // The observer is set up again only when the held user is the model's user and the
            // result asks for it.
            if (user.uuid == model.userUuid && shouldObserve) {
                owner.setupObserver(user, model, shouldObserve)
            }
        } else {
            Logger2.appLogger.i("notification not fetched")
            // A download error gets the fetch-failed dialog; any other miss, including a message
            // from another folder, gets the not-found dialog.
            if(result.first.isDownloadError) {
                FragmentUiUtils.showAlertDialog(
                    fragment = owner,
                    title = owner.getString(R.string.notification_message_fetch_failed_title),
                    message = owner.getString(R.string.notification_message_fetch_failed_msg),
                    okText = owner.getString(R.string.notification_message_fetch_failed_ok),
                )
            } else {
                FragmentUiUtils.showAlertDialog(
                    fragment = owner,
                    title = owner.getString(R.string.notification_message_not_found_title),
                    message = MailNotFoundDialogUtils.getMessageBody(owner.requireContext(), null),
                    okText = owner.getString(R.string.notification_message_not_found_ok),
                )
            }
        }
    }
}
