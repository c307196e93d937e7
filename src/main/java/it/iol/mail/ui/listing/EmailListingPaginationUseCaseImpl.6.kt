package it.iol.mail.ui.listing

import com.melletix.k9.mail.m_2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope

class EmailListingPaginationUseCaseImpl constructor(
    private val folderRepository: FolderRepository,
    private val mailEngineProxy: MailEngineProxy,
    private var listingConfig: ListingConfig
) : EmailListingPaginationUseCase {

    override suspend fun fetchCurrentPageMessageHeaders(page: Int, messagesDB: List<IOLMessage>, user: User, scope: CoroutineScope) {

        // Pages count from 1 and accumulate, so page 3 with stepFetchHeader 20 takes the first 60
        // messages; take returns fewer when the list is shorter.
        val pageMessageCount = listingConfig.stepFetchHeader * page
        val currentPageMessages = messagesDB.take(pageMessageCount) //current page messages read from db

        val currentPageMessagesWithHeader = currentPageMessages.filter { it.headerLoaded != null }

        val currentPageMessagesWithoutHeader =
            currentPageMessages.filter { it.headerLoaded == null }

        val diff = pageMessageCount - currentPageMessagesWithHeader.size

        // Nothing to fetch once at least pageMessageCount messages already have headers.
        if (diff <= 0) return

        // ----- MULTIFOLDER version ----------

        val listHeaders = mutableListOf<m_2>()
        // keeps one message per folder, so each folder is looked up only once
        val folderIdsAlreadyLoaded = mutableSetOf<Long>()
        val messagesPerFolders = currentPageMessagesWithoutHeader.filter {
            folderIdsAlreadyLoaded.add(it.folderId)
        }

        messagesPerFolders.map {
            folderRepository.getFolderFromId(it.folderId)
        }.forEach { folder ->
            listHeaders.add(
                m_2(
                    folder?.serverId?.rawValue.orEmpty(),
                    currentPageMessagesWithoutHeader.filter {
                        // A folder that is not found gives a null id, which matches no message, so
                        // its entry carries an empty message list.
                        folder?.id == it.folderId
                    }.map {
                        it.toImapMessage()
                    }
                )
            )
        }

        // The download cap is one step, not the whole cumulative page.
        val headers = mailEngineProxy.fetchMailHeadersMultifolder(
            user = user,
            folderWithMessages = listHeaders,
            includePreview = listingConfig.preview,
            maxFetchPeekBody = listingConfig.maxFetchPeekBody,
            maxMessageToDownload = listingConfig.stepFetchHeader,
            isSnippetAvailableForDomain = isSnippetAvailableByDomain(user = user),
            coroutineScope = scope
        )

        // Each result is keyed by folder server id, resolved back to this user's folder before
        // saving.
        headers.forEach { pair ->
            val folder = folderRepository.getFolder(user.uuid, pair.a.toFolderServerId())
            val body = pair.b
            saveResult(
                mailList = body,
                folder = folder,
                user = user
            )
        }
    }

}
