/*
 * Sends a back-end message operation for a user. The outer continuation switches to the engine's
 * scope context with withContext and suspends until the inner one finishes. The inner one gets an
 * upload helper and the user's backend, then starts the send with an observer that routes progress
 * to the engine's live data.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import androidx.lifecycle.MutableLiveData
import ui2.SyncResult
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SendBEContinuation(
    private val mailEngine: MailEngine,
    private val user: User,
    private val send: BEOperationSend
) : suspend (CoroutineScope) -> Unit {

    class SendBEInnerContinuation(
        private val mailEngine: MailEngine,
        private val user: User,
        private val send: BEOperationSend
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(coroutineScope: CoroutineScope) {
            val uploadMessage = mailEngine.uploadMessageProvider.get()
            val backend = mailEngine.backendManager.getOrCreateBackend(user)
            val context = mailEngine.context
            val onUpdate = SendBEStateObserver(mailEngine)
            uploadMessage.sendMessage(user, backend, send, context, onUpdate)
        }

        // Routes loading states and final results to their separate live data.
        class SendBEStateObserver(
            private val mailEngine: MailEngine
        ) : (SyncResult?, Long) -> Unit {

            @Suppress("UNCHECKED_CAST")
            override fun invoke(syncResult: SyncResult?, id: Long) {
                // Loading states go to loadingResult, which is cast to its mutable type so it can
                // be set; every other result, null included, goes to syncResult.
                if (syncResult is SyncResult.Loading) {
                    (mailEngine.loadingResult as MutableLiveData<SyncResult?>).setValue(syncResult)
                } else {
                    mailEngine.syncResult.setValue(syncResult)
                }
            }
        }
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The inner continuation is the withContext block, so it receives that context's scope.
        withContext(mailEngine.scopeProvider.coroutineContext, SendBEInnerContinuation(mailEngine, user, send))
    }
}
