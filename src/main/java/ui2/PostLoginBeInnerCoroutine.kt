/*
 * Runs post-login steps in a fixed order: an optional folder-list refresh, the badge update, then
 * sent-contact sync, calling rollbackAction before each. When skipFolderRefresh is set, the
 * refresh and its timestamp are skipped, and the flag is passed to updateBadgeFolder.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import mail.search.a_2

class PostLoginBeInnerCoroutine(private val progress: a_2,private val commands: PostLoginCommands,private val postLogin: MessagingControllerCommands.BEOperationPostLogin,private val user: User,private val rollbackAction: () -> Unit,private val updateBadgeFolder: suspend (User, a_2, Boolean) -> Unit) {
    suspend operator fun invoke() {
        val skipFolderList = postLogin.skipFolderRefresh
        if (!skipFolderList) {
            rollbackAction()
            uv.a_2.a.e("Refresh folder list...")
            progress.l(false)
            uv.a_2.a.e("Folder list refreshed")
            // The refresh time is stored only after progress.l returns, so it is not written if
            // that call throws.
            commands.userRepository.setLastFolderListRefreshTime(user.id, System.currentTimeMillis())
        }
        rollbackAction()
        uv.a_2.a.e("Retrieve badge...")
        updateBadgeFolder(user, progress, skipFolderList)
        uv.a_2.a.e("Badge retrieved")
        rollbackAction()
        commands.syncSentContacts(progress, user)
    }
}
