/*
 * Switches to the dispatcher from commands.dispatcherProvider and runs PostLoginBeInnerCoroutine
 * there with the same arguments, so invoke suspends until every post-login step has finished.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import mail.search.a_2

class PostLoginBeCoroutine(private val commands: PostLoginCommands,private val postLogin: MessagingControllerCommands.BEOperationPostLogin,private val rollbackAction: () -> Unit,private val progress: a_2,private val user: User,private val updateBadgeFolder: suspend (User, a_2, Boolean) -> Unit) {
    suspend operator fun invoke() {
        withContext(commands.dispatcherProvider.context) {
            PostLoginBeInnerCoroutine(progress,commands,postLogin,user,rollbackAction,updateBadgeFolder)()
        }
    }
}
