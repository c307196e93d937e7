/*
 * Turns the pusher's events into actions on its AccountPushController. A start event logs that
 * push is unsupported and switches the user to polling. A status event refreshes the named folder
 * and feeds a successful result into the listing updater. A failure runs the controller's error
 * handler.
 */
package app.push

import app.mail.backend.HandleExceptionCoroutine
import coroutines.runBlocking
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import logging.Logger2
import mail.search.SyncCallback

/**
 * Receives the push events for the user of [AccountPushController].
 */
internal class PushControllerListener(private val controller: AccountPushController) : SyncCallback {

    override fun onStart () = with(controller) {
        Logger2.i("AccountPushController(%s) - Push not supported. Disabling Push for account.", user.email)
        user.notificationsMode = User.NotificationMode.POLLING
    }

    override fun onStop() = Unit

    override fun onStatus(folderId: String) {
        with(controller) {
            Logger2.e("syncFolders - user ${user.email} - folderServerId $folderId")
            // The refresh runs in the controller's scope, so stop() cancelling that scope also
            // cancels pending refreshes.
            paginationUseCase.refreshForNotification(scope, user, folderId.toFolderServerId()) { result ->
                Logger2.e("Got a response from refreshForNotification - $result")
                when (result) {
                    is UseCaseResult.Error -> Logger2.i("Unable to handle result $result")
                    is UseCaseResult.Success -> listingUpdater.deleteMessagesFlow(user, folderId.toFolderServerId(), result.data)
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        with(controller) {
            // Blocks the pusher's calling thread until the exception-handling coroutine finishes.
            runBlocking(HandleExceptionCoroutine(errorHandler, user, exception, null))
        }
    }
}
