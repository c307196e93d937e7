/*
 * Turns a notification into a targeted fetch of one message. It checks each needed field in order
 * and refreshes the notification's folder. It then fetches the single message and publishes the
 * outcome as a brutal-fetch result. Each missing field or lookup stops the work with an error
 * result that names its check by code number.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.viewModelScope
import app.net.NetworkMonitor
import app.notification.NotificationData
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.launch
import ui2.OperationResult

/**
 * The checks run in sequence, so the first missing value decides which coded error is reported.
 * These early errors carry -1 where later results carry the folder id.
 */
internal fun NewListingViewModel.fetchFromNotification(notification: NotificationData?) {
    viewModelScope.launch {
        if (notification == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 1 - notification null")), -1)
            return@launch
        }

        val messageUid = notification.messageUid
        if (messageUid == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 2 - messageUid null")), -1)
            return@launch
        }

        val userUuid = notification.userUuid
        if (userUuid == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 3 - userUuid null")), -1)
            return@launch
        }

        val user = userRepository.getUser(userUuid)
        if (user == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 4 - user null")), -1)
            return@launch
        }

        val folderId = notification.folderId
        if (folderId == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 5 - folderId null")), -1)
            return@launch
        }

        val folder = folderRepository.getFolderFromId(folderId)
        val folderServerId = folder?.serverId
        // An unknown folder, or one with no server id, ends the fetch with an error result.
        if (folderServerId == null) {
            _brutalFetchResult.value =
                BrutalFetchResult(OperationResult.ErrorResult(-1, -1, Exception("COD: 6 - folderServerId null")), -1)
            return@launch
        }
        // The refresh reports through a callback. The message itself is fetched only after the
        // folder refresh succeeds, and an error result reports the notification's folder id.
        emailListingPaginationUseCase.refreshForNotification(
            viewModelScope,
            user,
            folderServerId
        ) { result ->
            uv.a.a.e("Got a response from refreshForNotification - $result")
            when (result) {
                is UseCaseResult.Error -> {
                    uv.a.a.i("Unable to handle result $result")

                    _brutalFetchResult.value =
                        BrutalFetchResult(OperationResult.ErrorResult(-1, -1, result.throwable as? Exception), folderId)
                }
                is UseCaseResult.Success -> {
                    // The fetch runs in a new coroutine on the background context rather than
                    // inside the callback.
                    viewModelScope.launch(backgroundCoroutineContext) {
                        val brutalFetchResult = brutalFetchUseCase.brutalFetchMessage(
                            messageUid, folderId, user, NetworkMonitor.hasConnectedState()
                        )

                        // After the fetch, the message is read back from the repository. If it has
                        // a thread root id, that thread's attachments are updated before the
                        // result is published.
                        val testMessage =
                            iolMessageRepository.getMessage(folderId, messageUid)
                        testMessage?.threadRootMessageId?.let { threadId ->
                            threadHandler.updateThreadAttachment(threadId, user.uuid)
                        }
                        _brutalFetchResult.value = brutalFetchResult
                    }
                }
            }
        }
    }
}
