/*
 * Downloads the message that a notification points to and records the outcome on the notification
 * itself. Identifiers come from the notification and the repositories, and the fetch runs on
 * Dispatchers.IO through FetchMessageCoroutine. The result then sets either messageId or
 * downloadError. Whatever happens, the notification is posted afterwards together with the
 * insertFirstSync flag.
 */
package it.iol.mail.ui.folder

import app.mail.backend.FetchMessageCoroutine
import engine.stopEngine
import it.iol.mail.data.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.NetworkMonitor
import app.notification.NotificationData
import ui2.OperationResult
import timber.log.Timber

/**
 * Fetch the message of a notification.
 */
suspend fun FolderViewModel.fetchMessageNotification(notification: NotificationData, insertFirstSync: Boolean) {
    // Any failure ends in the catch below and the caller still receives the notification. This
    // includes a missing id or user rejected by requireNotNull, and the NoConnectionException
    // thrown when offline.
    try {
        if (NetworkMonitor.hasConnectedState()) {
            val userId = requireNotNull(notification.userUuid)
            val user = requireNotNull(userRepository.getUser(userId))
            val folderId = requireNotNull(notification.folderId)
            val folderServerId = requireNotNull(folderRepository.getFolderTypeServerId(folderId)?.serverId)
            val uid = requireNotNull(notification.messageUid)
            // This may be null when the message is not yet stored locally, and it is then passed
            // to the fetch as null.
            val message = messageRepository.getMessage(folderId, uid)
            // The callback passed in stops the mail engine. It then disables the pending-body
            // controller on success, or the pending-commands controller on failure.
            val resultListener = withContext(
                Dispatchers.IO,
                FetchMessageCoroutine(
                    user = user,
                    mailEngine = backgroundMailEngine,
                    notificationId = System.currentTimeMillis().toInt(),
                    tag = uid.toString(),
                    message = message,
                    callback = { success ->
                        mailEngine.stopEngine()
                        if (success) {
                            pendingBodyController.isEnabled = false
                        } else {
                            pendingCommandsController.isEnabled = false
                        }
                    },
                    localFolderName = folderServerId
                )
            )
            when (resultListener) {
                is OperationResult.SuccessResult -> {
                    // If the message was absent before the fetch, it is read again so that the
                    // newly stored row can supply its id.
                    val dbMessage = message ?: messageRepository.getMessage(folderId, uid)
                    dbMessage?.let {
                        notification.messageId = it.id
                    }
                }

                is OperationResult.ErrorResult -> {
                    notification.downloadError = true
                    Timber.e("error on fetch message", resultListener.exception)
                }

                else -> {
                    notification.downloadError = true
                    Timber.e("error on fetch message, result not returned")
                }
            }
        } else {
            throw NoConnectionException()
        }
    } catch (ex: Exception) {
        notification.downloadError = true
        Timber.e("error on fetch message", ex)
    }
    _notificationFetch.postValue(notification to insertFirstSync)
}
