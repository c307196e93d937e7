package it.iol.mail.ui.listing

import androidx.annotation.VisibleForTesting
import app.net.ConnectionChecker
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.models.IOLMessagesAndThreadsModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class EmailListingPaginationUseCaseImpl @Inject constructor(
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val iolConfigRepository: IOLConfigRepository,
    private val mailEngineProxy: MailEngineProxy,
    private val appReachability: ConnectionChecker,
) : EmailListingPaginationUseCase {
    /**
     * listingConfig must be set by a successful getListingConfig() call before this runs.
     * Otherwise the first access throws UninitializedPropertyAccessException.
     */
    suspend fun getEmailByRawQuery(
        page: Int,
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String,
        user: User,
        folderServerId: FolderServerId,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        /* STEP 1 */
        val messageAndThreadList = if (appReachability.isNetworkAvailable()) {
            mailEngineProxy.performSelectExpungeExamine(user, folderServerId)

            // If the folder is not found locally, -1 is passed as its id.
            val unsaveMessageList =
                iolMessageRepository.getMessagesAndThreadsByRawQuery(
                    rawQuery,
                    threadRawQuery,
                    user.id,
                    folder?.id ?: -1
                )

                // Split the already header-loaded messages from those that still need a fetch
                // from the server.
                val headerLoadedList = unsaveMessageList
                    .filterIsInstance<IOLMessagesAndThreadsModel.Message>()
                    .filter { it.iolMessage.headerLoaded != null }

                // On page 1 only enough headers are fetched to fill one step, counting those
                // already loaded. With stepFetchHeader 20 and 15 loaded, 5 are fetched. Later
                // pages fetch a full step. max(0, …) keeps the count from going negative, since
                // take() throws on a negative count.
                val messageListToSaved = unsaveMessageList
                    .filterIsInstance<IOLMessagesAndThreadsModel.Message>()
                    .filter { it.iolMessage.headerLoaded == null }
                    .take(
                        max(
                            0,
                            if (page == 1) {
                                listingConfig.stepFetchHeader - headerLoadedList.size
                            } else {
                                listingConfig.stepFetchHeader
                            }
                        )
                    )
                    .map { messageAndThread -> messageAndThread.iolMessage.toImapMessage() }

                val mailList = mailEngineProxy.fetchMailHeaders(
                    user,
                    folderServerId,
                    messageListToSaved,
                    listingConfig.preview,
                    listingConfig.maxFetchPeekBody,
                    listingConfig.stepFetchHeader,
                    isSnippetAvailableByDomain(user)
                )

                saveResult(mailList, folder, user)

                // The query runs again after saving, so the headers just fetched appear in the
                // result.
                iolMessageRepository.getMessagesAndThreadsByRawQuery(
                    rawQuery,
                    threadRawQuery,
                    user.id,
                    folder?.id ?: -1
                )
        } else {
            // When offline, no headers are fetched and only rows already stored locally are
            // returned.
            iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQuery,
                threadRawQuery,
                user.id,
                folder?.id ?: -1
            )
        }

        /* STEP 2 */
        val result = loadMessages(
            page = page,
            imapRecoveryResult = ImapRecoveryResult(
                messageAndThreadList,
                messageAndThreadList.size
            ),
            user = user
        )

        // Exactly one response is emitted per call.
        flowCollector.emit(result)
    }

    @VisibleForTesting
    lateinit var folderConfig: FoldersConfig
        private set

    @VisibleForTesting
    lateinit var listingConfig: ListingConfig
        private set

    private var pageSize: Int = DEFAULT_PAGE_SIZE

    override suspend fun getFolderConfig(): FoldersConfig {
        try {
            // If the download fails, the last loaded value is kept. If none was ever loaded, the
            // return throws UninitializedPropertyAccessException.
            folderConfig = iolConfigRepository.getFoldersConfig()
        } catch (e: Exception) {
            Logger.i("Unable to download folderConfig - using default one")
        }

        return folderConfig
    }

    override suspend fun getListingConfig(): ListingConfig {
        try {
            listingConfig = iolConfigRepository.getListingConfig()
            // pageSize follows stepFetchHeader only after a successful download. Otherwise it
            // stays DEFAULT_PAGE_SIZE.
            pageSize = listingConfig.stepFetchHeader
        } catch (e: Exception) {
            Logger.i("Unable to download listingConfig - using default one")
        }

        return listingConfig
    }

    /**
     * Items that are neither Message nor Thread are dropped, so the output can be shorter than the
     * input.
     */
    override suspend fun getMessageAndThreadUI(
        messageAndThreadList: List<IOLMessagesAndThreadsModel>,
        showAvatar: Boolean,
        showSnippet: Boolean,
    ): List<ListingMessages> = messageAndThreadList.mapNotNull { item ->
        when (item) {
            is IOLMessagesAndThreadsModel.Message -> getMessageUI(listOf(item), showAvatar, showSnippet).first()
            is IOLMessagesAndThreadsModel.Thread -> getThreadUI(listOf(item)).first()
            else -> null
        }
    }
}
