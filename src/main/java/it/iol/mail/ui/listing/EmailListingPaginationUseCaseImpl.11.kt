package it.iol.mail.ui.listing

import app.attachment.MessageImageSource

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.j_2
import com.melletix.k9.mail.t_2

import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.FolderDisplayUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import mail.imap.operation.RemoteMessage2

import timber.log.Timber

internal class EmailListingPaginationUseCaseImpl(
    private val iolMessageRepository: IOLMessageRepository,
    private val messageLoaderProxy: MessageImageSource,
    private val threadHandler: ThreadHandler
) : EmailListingPaginationUseCase {

    internal var pageSize: Int = 10

    internal var totalPages: Int = -1

    var folderConfig: FoldersConfig? = null

    var listingConfig: ListingConfig? = null

    internal var currentList: List<ListingMessages>? = null

    private var notificationJob: Job? = null
    override fun refreshForNotification(
        scope: CoroutineScope,
        user: User,
        id: FolderServerId,
        newMessagesListener: (UseCaseResult<List<RemoteMessage2>>) -> Unit
    ): Job {
        // Only one notification refresh runs at a time: a new call cancels the previous job before
        // starting another.
        notificationJob?.cancel()
        notificationJob = scope.launch(Dispatchers.IO) {
            try {
                refreshFolder(user, id).apply {
                    newMessagesListener(
                        UseCaseResult.success(newMessages)
                    )
                }
            } catch (e: Exception) {
                newMessagesListener(UseCaseResult.error(e))
            }
        }
        // The cast cannot fail because the job was just assigned above.
        return notificationJob as Job
    }

    suspend fun saveResult(mailList: List<t_2>, folder: Folder?, user: User) {
        // Without a folder there is no id to match against, so nothing is saved.
        if (folder == null) {
            Timber.i("Folder id null - do nothing")
            return
        }
        val messagesToThread = ArrayList<IOLMessage>()
        val dbMessages = iolMessageRepository.getOnlyMessagesByFolder(folder.id)

        val savedMessages = mailList.map {
            // Messages are matched by uid within this folder; no match means the message is new
            // and gets a fresh id.
            val message = dbMessages.firstOrNull { dbMsg -> dbMsg.uid == it.uid.toLong() }
            val headers = it.headers

            // A stored message whose headers are already loaded is kept as is when the incoming
            // copy has no headers, so a header-only sync never erases them.
            if (headers.isNullOrEmpty() && message?.headerLoaded != null) {
                // Never override a message with headers with one without headers
                return@map message
            }

            // Reusing the stored row's id keeps a known uid tied to its existing record instead of
            // creating a second one.
            val loadedMessage = messageLoaderProxy.loadImageWithDefaults(
                it,
                folder.id,
                user.uuid
            ).also { m ->
                message?.let { old -> m.id = old.id }
            }

            // Only messages receiving headers for the first time are threaded, so already threaded
            // messages are not threaded again.
            if (headers?.isNotEmpty() == true && message?.headerLoaded == null)
                messagesToThread.add(loadedMessage)

            loadedMessage
        }

        iolMessageRepository.insertList(savedMessages)
        // update thread structure
        threadHandler.updateDBMessageFromThread(
            threadHandler.setMessageBelongsToThreads(messagesToThread)
        )
    }

    suspend fun setEmailFilter(
        page: Int,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries,
        user: User,
        folderDisplay: FolderDisplayUiModel?,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>
    ) {
        val messageQuery =
            getRawQuery(
                filterQueries,
                categoryQueries,
                folderDisplay?.id.toString()
            )
        val threadQuery =
            getThreadRawQuery(
                filterQueries,
                folderDisplay?.id.toString(),
                user.uuid
            ).build()
        // Without a serverId nothing is queried and the collector receives nothing.
        folderDisplay?.serverId?.let {
            getEmailByRawQuery(
                page,
                messageQuery,
                threadQuery,
                user,
                it,
                flowCollector
            )
        }
    }

    suspend fun storeResult(messages: List<t_2>, folder: Folder, user: User) {
        val messagesDB = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        // Both steps compare against the same database snapshot read before any change.
        deleteAndUpdateMessages(messages, messagesDB)
        addNewMessagesIfRequired(messages, messagesDB, folder, user)
    }

    internal fun updateFlagsMessage(
        newMessage: t_2,
        oldMessage: IOLMessage
    ): IOLMessage {
        // The stored entity is changed in place and the same instance is returned.
        oldMessage.flags = IOLMessage.serializeFlags(newMessage.flags)
        oldMessage.read = newMessage.isSet(Flag.SEEN)
        oldMessage.flagged = newMessage.isSet(Flag.FLAGGED)
        oldMessage.answered = newMessage.isSet(Flag.ANSWERED)
        oldMessage.forwarded = newMessage.isSet(Flag.FORWARDED)
        oldMessage.customFlags = IOLMessage.serializeCustomFlags(
            newMessage.customFlags
        )
        oldMessage.offerte = newMessage.isSet(j_2.OFFERTE)
        oldMessage.ordini = newMessage.isSet(j_2.ORDINI)
        oldMessage.social = newMessage.isSet(j_2.SOCIAL)
        oldMessage.prenotazioni = newMessage.isSet(j_2.PRENOTAZIONI)
        oldMessage.utenze = newMessage.isSet(j_2.UTENZE)
        oldMessage.custom1 = newMessage.isSet(j_2.CUSTOM1)
        oldMessage.custom2 = newMessage.isSet(j_2.CUSTOM2)
        return oldMessage
    }
}
