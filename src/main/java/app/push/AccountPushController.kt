package app.push

import app.folder.FolderType
import app.mail.backend.BackendManager
import app.mail.backend.BackgroundMailEngine
import app.mail.backend.MessageDeleteSource
import coroutines.CoroutineJob
import coroutines.Dispatchers
import coroutines.cancel
import coroutines.createScope
import coroutines.launch
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.listing.EmailListingPaginationUseCase
import logging.Logger2
import mail.search.PollListener

/**
 * Manages the push backend of [user].
 */
internal class AccountPushController(private val pushService: BackendManager, val errorHandler: BackgroundMailEngine, private val userRepository: UserRepository, private val folderRepository: FolderRepository, val paginationUseCase: EmailListingPaginationUseCase, val listingUpdater: MessageDeleteSource, val user: User) {

    /** Receives the events of [pusher]. */
    private val callback = PushControllerListener(this)

    /**
     * Volatile because stop and the sync job on the io scope use pusher from different threads.
     */
    @Volatile
    private var pusher: PollListener? = null

    /**
     * The job launched by [start] to hand the inbox folder to [pusher].
     */
    private var syncJob: CoroutineJob? = null
    val scope = createScope(Dispatchers.io)

    /**
     * Starts the pusher for [user], keeps it in [pusher] and launches [syncJob].
     */
    fun start() = syncPush()

    /**
     * Cancels [scope], stops the pusher for [user] and sets [pusher] to null.
     */
    fun stop() {
        Logger2.e("AccountPushController(%s).stop()", user.email)
        // The scope is cancelled first so the inbox hand-off ends before pusher is stopped and
        // cleared.
        scope.cancel()
        pusher?.stop()
        pusher = null
        Logger2.e("Backend pusher stopped for user ${user.email}")
    }

    private fun syncPush() {
        Logger2.e("AccountPushController(%s).start()", user.email)
        // The pusher is created and started before the job launches, so the hand-off targets it.
        pusher = pushService.getOrCreateBackend(user).createPusher(callback).apply {
            start()
            Logger2.e("Backend pusher started for user ${user.email}")
        }
        // A previous hand-off is cancelled so only one runs per start.
        syncJob?.cancel()
        syncJob = scope.launch {
            val folder = folderRepository.getFolderByType(user.uuid, FolderType.INBOX)
            // Without an inbox or its server id, the job ends without notifying the pusher.
            val folderIds = folder?.serverId?.let { listOf(it) } ?: return@launch
            // pusher is read again here; if stop has cleared it, nothing is sent.
            pusher?.onMessagesAdded(folderIds.map { it.rawValue })
            syncJob?.cancel()
        }
    }
}
