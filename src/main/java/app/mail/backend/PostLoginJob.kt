/*
 * Runs the post-login work for one user inside the engine's login scope, and lets that work be
 * stopped through a shared flag. The flag is handed to a PostLoginStopObserver, which is
 * registered on engine.idsSource together with the operation's messageId. checkStopped throws
 * StopPendingOpException once the flag is set. It is passed both to PostLoginBeCoroutine and to
 * every engine.syncAllFolders call made through optimizedSyncCall. Whether the work finishes or
 * throws, the observer is then removed and the messageId is appended to engine.observedIds.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.StopPendingOpException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ui2.PostLoginBeCoroutine

private class PostLoginJob(
    private val engine: MailEngine,
    private val login: BEOperationPostLogin,
    private val user: User,
) {
    suspend fun run() =
        withContext(engine.loginScope.coroutineContext) {
            val messageId = login.messageId
            val containedId = Ref.BooleanRef()
            val containsIdObserver = PostLoginStopObserver(messageId, containedId)

            // LiveData observers must be added and removed on the main thread, hence the switch
            // here and in the finally block.
            withContext(Dispatchers.Main) {
                engine.idsSource.observeForever(containsIdObserver)
            }

            try {
                // Any step that calls this aborts the work with an exception as soon as the
                // observer has set the flag.
                val checkStopped = {
                    if (containedId.element) {
                        throw StopPendingOpException(0)
                    }
                }
                val sentContactsSync = engine.sentContactsSyncProvider.get()
                val remoteStore = engine.remoteStoreFactory.remoteStore(user)
                // Blocks until the post-login work has finished, so the cleanup below runs afterwards
                runBlocking {
                    PostLoginBeCoroutine(
                        remoteStore = remoteStore,
                        sentContactsSync = sentContactsSync,
                        operation = login,
                        user = user,
                        checkStopped = checkStopped,
                        optimizedSyncCall = { syncUser, syncRemoteStore, optimize ->
                            engine.syncAllFolders(
                                remoteStore = syncRemoteStore,
                                user = syncUser,
                                runSearch = false,
                                optimizeForPostLogin = if (optimize) false else null,
                                checkStopped = checkStopped,
                            )
                        },
                    ).run()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    engine.idsSource.removeObserver(containsIdObserver)
                }
                // Runs after success, a stop or any other exception, because it sits in the
                // finally block.
                addMessageIdToObserved()
            }
        }

    private fun addMessageIdToObserved() {
        // The read and the write happen under one lock, so two jobs appending at the same time
        // cannot drop each other's id. If the current value is null, nothing is added.
        synchronized(engine.observedIds) {
            engine.observedIds.value?.let { ids ->
                engine.observedIds.value = ids + login.messageId
            }
        }
    }
}
