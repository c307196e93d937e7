/*
 * Finds the messages of one mail thread across several mailbox folders. execute loads the stored
 * thread for the root message id and user, then builds a folder list with getFolderList. It passes
 * that list to searchMessageUids, which runs one multi-folder search for the root message and its
 * replies and leaves out deleted messages. A missing thread and a failed search both give a
 * successful result with an empty list.
 */
package it.iol.mail.domain.usecase.thread

import app.folder.FolderType
import com.melletix.k9.mail.z_2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolthread.IOLThreadRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCase
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.CoroutineScope
import search.SearchPrimaryCriteria
import search.SearchReturnCriteria
import logging.Logger2

class ImapSearchThreadMessagesUseCaseImpl(
    private val iolThreadRepository: IOLThreadRepository,
    private val folderRepository: FolderRepository,
    private val iolConfigRepository: IOLConfigRepository,
    val mailEngineProxy: MailEngineProxy,
) : ImapUseCase<ImapSearchThreadMessagesUseCase.Args, List<z_2>>(), ImapSearchThreadMessagesUseCase {

    override suspend fun execute(params: ImapSearchThreadMessagesUseCase.Args): UseCaseResult<List<z_2>> {
        // No stored thread means there is nothing to search, so this is a success with no messages
        // rather than an error.
        val iolThread =
            iolThreadRepository.getThread(params.threadRootMessageId, params.user.uuid) ?: return UseCaseResult.success(emptyList())
        val folders = getFolderList(iolThread, params.user.uuid)

        val messages = searchMessageUids(
            threadRootMessageId = params.threadRootMessageId,
            user = params.user,
            folders = folders,
            scope = params.scope
        )

        return UseCaseResult.success(messages)
    }

    /**
     * Folders are added in a fixed order: the thread's own folders, then INBOX and SENT if they
     * are absent, then the remaining folders by name. The cap applies only to that last step, so
     * the first two steps can exceed it. Example: with maxNumFolders 5 and thread folders INBOX
     * and one other, SENT makes 3 and two more folders fill the list.
     */
    suspend fun getFolderList(iolThread: IOLThread, userUuid: String): MutableList<Folder> {
        val resultList = mutableListOf<Folder>()

        // Get IOLThread folders
        iolThread.folderList?.split(",")?.map { it.trim() }?.forEach { folderId ->
            val id = try {
                // After the split on commas, the first and last pieces may still carry a bracket,
                // as in "[12" or "34]", so the brackets are stripped before parsing.
                folderId
                    .replace("[", "")
                    .replace("]", "")
                    .toLong()
            } catch (e: Exception) {
                // A piece that cannot be parsed is logged and skipped, and the other ids are still
                // used.
                Logger2.error("Error on converting folderId \"$folderId\" into Long", e)
                null
            }
            if (id != null) {
                // An id with no matching folder is skipped without logging.
                folderRepository.getFolderFromId(id)?.let { folder -> resultList.add(folder) }
            }
        }

        // Check whether INBOX is into result list
        if (resultList.none { it.type == FolderType.INBOX }) {
            val inboxFolder = folderRepository.getFolderByType(userUuid, FolderType.INBOX)
            if (inboxFolder != null) resultList.add(inboxFolder)
        }

        // Check whether SENT is into result list
        if (resultList.none { it.type == FolderType.SENT }) {
            val inboxFolder = folderRepository.getFolderByType(userUuid, FolderType.SENT)
            if (inboxFolder != null) resultList.add(inboxFolder)
        }

        // Retrieve max number of folders
        val config = iolConfigRepository.getListingConfig()
        val maxNumFolders = config.thread.maxNumFolders

        // Sorting by name makes the same folders fill the remaining slots on every run.
        val folders = folderRepository.getFolders(userUuid).sortedBy { it.name }

        if (resultList.size < maxNumFolders) {
            folders
                .forEach { folder ->
                    if (resultList.contains(folder) ||
                        folder.type == FolderType.SPAM ||
                        folder.type == FolderType.TRASH ||
                        folder.type == FolderType.OUTBOX ||
                        resultList.size >= maxNumFolders
                    ) {
                        return@forEach
                    }
                    resultList.add(folder)
                }
        }

        return resultList
    }

    suspend fun searchMessageUids(
        threadRootMessageId: String,
        user: User,
        folders: List<Folder>,
        scope: CoroutineScope
    ): List<z_2> {
        val searchReturn = SearchReturnCriteria(null)

        val sCriteriaDeleted = SearchPrimaryCriteria()
        sCriteriaDeleted.terms += "DELETED"
        // This term leaves out messages flagged as deleted.
        searchReturn.terms += "NOT ${sCriteriaDeleted.build()}"
        // Either header may match. Message-ID finds the root message itself, and References finds
        // the messages that reply to it.
        searchReturn.addOr {
            it.addHeader("References", threadRootMessageId)
            it.addHeader("Message-ID", threadRootMessageId)
        }

        return mailEngineProxy.searchV2MultiFolders(
            user,
            folders,
            searchReturn,
            true,
            scope
        ) {
            // Errors are only logged. A null search result becomes an empty list, so the caller
            // never sees a failure.
            Logger2.error("Got an error searching uids: ${it.message}")
        } ?: emptyList()
    }
}
