/*
 * Carries out the queued post-login operation against a mail backend, with each step running in
 * sequence on the shared PostLoginCommands scope. Unless the command is partial, it refreshes the
 * folder list and records the refresh time. It then runs the supplied badge function and finally
 * rebuilds contacts from sent mail.
 */
package it.iol.mail.backend.command

import com.melletix.k9.backend.api.Backend
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import timber.log.Timber

class PostLoginBEAction(
    private val commands: PostLoginCommands,
    private val login: MessagingControllerCommands.BEOperationPostLogin,
    private val backend: Backend,
    private val user: User,
    private val badgeFunction : suspend (User, Backend, Boolean) -> Unit
) {

    suspend fun execute() {
        withContext(commands.scope.coroutineContext) {
            // A partial command skips the folder refresh, and the same flag is passed to the badge
            // function.
            if (!login.partialCommand) {
                Timber.i("Refresh folder list...")
                backend.refreshFolders(false)
                Timber.i("Folder list refreshed")
                commands.userRepository.updateLastFolderRefresh(user.id, System.currentTimeMillis())
            }
            Timber.i("Retrieve badge...")
            badgeFunction(user, backend, login.partialCommand)
            Timber.i("Badge retrieved")
            commands.updateContacts(backend, user)
        }
    }
}
