/*
 * Switches to the dispatcher from commands.dispatcherProvider and runs PostLoginOperationCoroutine
 * there with the given user and flag.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class PostLoginCoroutine(private val commands: PostLoginCommands,private val user: User,private val skipFolderRefresh: Boolean) {
    suspend operator fun invoke() {
        withContext(commands.dispatcherProvider.context) {
            PostLoginOperationCoroutine(commands,user,skipFolderRefresh)()
        }
    }
}
