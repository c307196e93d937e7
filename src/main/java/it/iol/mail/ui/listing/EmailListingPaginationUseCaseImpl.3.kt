package it.iol.mail.ui.listing

import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class EmailListingPaginationUseCaseImpl(
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val mailEngineProxy: MailEngineProxy,
    private var folderConfig: FoldersConfig,
    private var listingConfig: ListingConfig,
) : EmailListingPaginationUseCase {
    private suspend fun getNextChunkForVirtual(
        user: User,
        currentCoroutineScope: CoroutineScope,
    ): List<m_2> {
        // Folders whose server holds more messages than are stored locally
        val personalFoldersWithHeader = mutableListOf<m_2>()
        // Sorting by id fixes which folders win when the maxSyncVirtualFolder cap is reached: the
        // lowest ids are taken first.
        val personalFolder = folderRepository.getFolders(user.uuid).sortedBy { it.id }
        personalFolder.forEach {
            val messagesToServerState = iolMessageRepository.getOnlyMessagesByFolder(it.id)
            val serverMessageCount = it.mailCount
            val localMessageCount = messagesToServerState.size
            // The cap is checked before adding, so at most maxSyncVirtualFolder folders are
            // queued. Folders without a serverId are skipped and do not count toward it.
            if (serverMessageCount > localMessageCount &&
                personalFoldersWithHeader.size < folderConfig.maxSyncVirtualFolder
            ) {
                it.serverId?.let { id ->
                    personalFoldersWithHeader.add(
                        m_2(
                            id.rawValue,
                            messagesToServerState.map { it.toImapMessage() },
                        ),
                    )
                }
            }
        }
        // With nothing queued, no examine or fetch call is made and an empty list is returned.
        if (personalFoldersWithHeader.isNotEmpty()) {
            val response =
                mailEngineProxy.performExamineMultiFolder(
                    user = user,
                    personalFoldersWithHeader.map {
                        it.a.toFolderServerId()
                    },
                    currentCoroutineScope,
                )
            // Fetch window per folder: from just below the locally known messages, one step back, never below 1
            val foldersToFetch =
                response.map { result ->
                    val messagesToServerState =
                        personalFoldersWithHeader.find { it.a == result.a }?.b?.size ?: 0
                    // Example: a returned value of 500 with 100 local messages gives 500 - 100 - 1
                    // = 399. With stepFetchListing 50 the end is 349. A start of 30 gives 30 - 50
                    // = -20, which is clamped to 1.
                    val startByViewportPosition = (result.b - (messagesToServerState) - 1)
                    val startByStepFetch = (startByViewportPosition - listingConfig.stepFetchListing)
                    val endVirtualNumber = if (startByStepFetch < 1) 1L else startByStepFetch
                    n_2(result.a, startByViewportPosition, endVirtualNumber)
                }
            val results =
                mailEngineProxy.fetchByWindowMultiFolder(
                    user,
                    foldersToFetch,
                    currentCoroutineScope,
                )
            results.forEach { xd ->
                Timber.d(
                    xd.a + " -> result--> " + xd.b.size,
                )
            }
            results.forEach {
                // Results whose folder is no longer found locally are not stored, but they are
                // still returned.
                val folder = folderRepository.getFolder(user.uuid, it.a.toFolderServerId())
                folder?.let { f ->
                    storeResult(
                        it.b,
                        f,
                        user,
                    )
                }
            }
            return results
        }
        return emptyList()
    }

    private fun getRawQuery(
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries? = null,
        folderId: String? = null,
        userUuid: String? = null,
        folderToExclude: List<Long>? = null,
    ): MessageSQLQueryBuilder =
        MessageFilterFolderSearch {
            this.folderId = folderId
            this.userUuid = userUuid
            this.filterQueries = filterQueries
            this.categoryQueries = categoryQueries
            this.folderToExclude = folderToExclude
        }

    private fun getThreadRawQuery(
        filterQueries: List<FilterQueries>,
        folderId: String? = null,
        userUuid: String? = null,
        folderToExclude: List<Long>? = null,
    ): ThreadSQLQueryBuilder =
        ThreadFilterFolderSearch {
            this.folderId = folderId
            this.userUuid = userUuid
            this.filterQueries = filterQueries
            this.folderToExclude = folderToExclude
        }
}
