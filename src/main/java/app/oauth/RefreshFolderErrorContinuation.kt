/*
 * Handles a failed folder sync after login. It may remove the user from the session store, stars
 * the first active user and runs the next pending commands, then logs the sync error, shows a
 * generic alert and closes the flow.
 */
package app.oauth

import app.logging.Logger
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.ui.base.BaseFragment

@Suppress("unused")
internal suspend fun RefreshFolderErrorContinuation(refreshFolderList: Boolean, manager: AuthStateManager, resultUser: User, it: UseCaseResult<Unit>, fragment: BaseFragment, intentActionId: String?) {
    try {
        // The user is removed only when the caller asked for a folder refresh.
        if (refreshFolderList) manager.sessionStore.removeUser(resultUser)
        val users = manager.userRepository.getAllActiveUsers()
        // With no active users left, nothing is starred and no pending commands run.
        if (users.isNotEmpty()) {
            manager.userRepository.setStared(users.first().id, true)
            val commands = manager.pendingCommandRepository.getNextPendingCommands()
            manager.sessionStore.executePendingCommands(commands, false)
        }
    } catch (e: Exception) {
        // Errors in these steps are ignored; the sync error is reported below
        Unit
    }
    val errMessage = "OauthFlow: error on refresh folder list after login"
    // This cast assumes an Error result; FolderListCollector calls this function only from its
    // Error branch.
    Logger.error(errMessage, (it as UseCaseResult.Error).throwable)
    AuthStateManager.showGenericAlert(fragment)
    AuthStateManager.dismissAndClose(manager, fragment, intentActionId)
}
