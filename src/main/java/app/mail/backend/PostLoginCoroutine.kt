/*
 * Runs the post-login backend action in the engine's coroutine context so that it can be stopped
 * from outside. An observer on the live pending id list sets a flag once this operation's id
 * appears. A check built on that flag is handed to the action and to unread-count fetching.
 * Afterward the observer is removed and the id is appended to the pending ids.
 */
package app.mail.backend

import androidx.lifecycle.Observer
import com.melletix.k9.mail.StopPendingOpException
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostLoginCoroutine(
    private val engine: MailEngine2,
    private val login: MessagingControllerCommands.BEOperationPostLogin,
    private val user: User,
) {
    suspend operator fun invoke(): Unit = withContext(engine.coroutineScope.coroutineContext) {
        val id = login.id
        var stopOperation = false
        val containsObserver = Observer<List<Long>> { ids ->
            stopOperation = ids.contains(id)
        }

        // LiveData observeForever and removeObserver must be called on the main thread, hence the
        // switch.
        withContext(Dispatchers.Main) {
            engine.pendingMessageIdsLive.observeForever(containsObserver)
        }

        try {
            val checkStopPendingOperation = {
                if (stopOperation) throw StopPendingOpException(0)
            }
            engine.postLoginBEActionProvider.get().invoke(
                remoteStore = engine.engineState.getRemoteStore(user),
                operation = login,
                user = user,
                checkStopPendingOperation = checkStopPendingOperation,
                getUnreadMessages = { u, remoteStore, skipSharedB ->
                    engine.getUnreadMessageCounts(
                        remoteStore,
                        u,
                        false,
                        if (skipSharedB) false else null,
                        checkStopPendingOperation,
                    )
                },
            )
        } finally {
            // This runs in finally, so the observer is removed even when the action throws or is
            // stopped.
            withContext(Dispatchers.Main) {
                engine.pendingMessageIdsLive.removeObserver(containsObserver)
            }
            addPendingMessageId()
        }
    }

    private fun addPendingMessageId() {
        val pendingIds = engine.pendingMessageIds
        synchronized(pendingIds) {
            // Nothing is appended while the value is null.
            engine.pendingMessageIds.value?.let { list ->
                engine.pendingMessageIds.value = list.plus(login.id)
            }
        }
    }
}
