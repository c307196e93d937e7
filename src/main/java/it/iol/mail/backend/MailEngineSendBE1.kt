/*
 * Sends a message through the user's backend within the engine scope's context, using an upload
 * helper from the provider, and routes each progress result to the engine's result streams.
 */
package it.iol.mail.backend

import androidx.lifecycle.MutableLiveData
import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun runSendBE(engine: MailEngine, user: User, send: MessagingControllerCommands.BEOperationSend) {
    withContext(engine.scope.coroutineContext) {
        val message = engine.uploadMessageProvider.get()
        val backend = engine.backendFactory.getBackend(user)
        // Loading results go to the loading stream, and all other results, including success and
        // error, go to the operation results.
        message.sendMessage(user, backend, send, engine.context) { result, _ ->
            when (result) {
                is OperationResult.Loading -> (engine.loadingResults as MutableLiveData<OperationResult>).k(result)
                else -> engine.operationResults.k(result)
            }
        }
    }
}
