/*
 * Syncs the user's IMAP folders and passes every emitted result to a FolderListCollector, which
 * continues to the success or error step. collect suspends until the flow completes.
 */
package app.oauth

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseFragment
import android.content.Intent

@Suppress("unused")
internal suspend fun RefreshFolderListContinuation(manager: AuthStateManager, resultUser: User, intentActionId: String?, fragment: BaseFragment, activityIntent: Intent?, refreshFolderList: Boolean) {
    manager.imapFoldersSyncUseCase.syncUserFolders(resultUser, null).collect(FolderListCollector(activityIntent, manager, resultUser, fragment, intentActionId, refreshFolderList))
}
