/*
 * Queues deletion of the named folder as a pending backend command for the current user, running
 * on the engine's scope.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.NoConnectionException
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import kotlinx.coroutines.withContext

class DeleteFolder(private val engine: MailEngine, private val folderName: String){
    suspend operator fun invoke() {
        withContext(engine.scope.coroutineContext) {
            val user = engine.userRepository.getCurrentUser()
            val baseCommand = engine.folderCommands.get()
            // Connectivity is checked after the user and command are fetched. When offline,
            // NoConnectionException propagates to the caller and nothing is queued.
            if(!ConnectivityStateHolder.instance.isConnected())
                throw NoConnectionException()
            baseCommand.insertPendingCommand(user, MessagingControllerCommands.BEOperationDeleteFolder(folderName))
        }
    }
}
