/*
 * Wraps skipFolderRefresh in a BEOperationPostLogin and hands it, with the user, to
 * commands.executePostLogin without switching dispatcher.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User

class PostLoginOperationCoroutine(private val commands: PostLoginCommands,private val user: User,private val skipFolderRefresh: Boolean) {
    suspend operator fun invoke() {
        val postLogin = MessagingControllerCommands.BEOperationPostLogin(skipFolderRefresh)
        commands.executePostLogin(user,postLogin)
    }
}
