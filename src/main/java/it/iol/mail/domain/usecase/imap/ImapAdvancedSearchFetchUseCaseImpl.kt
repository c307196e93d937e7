/*
 * Searches IMAP folders for a set of uids and returns the local database ids of the matching
 * messages. Messages already stored with a loaded header are reused; all other uids are grouped
 * per folder and fetched in one multi-folder call. The fetched messages are built into IOLMessage
 * rows through messageLoaderProxy and then inserted or updated. Ids of reused messages come first
 * in the result, followed by ids of fetched messages in fetch order.
 */
package it.iol.mail.domain.usecase.imap

import kotlinx.coroutines.CoroutineScope
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.z_2
import app.attachment.MessageImageSource
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.dao.IOLMessageDao
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCase
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId

class ImapAdvancedSearchFetchUseCaseImpl(
    private val mailEngineProxy: MailEngineProxy,
    private val folderRepository: FolderRepository,
    private val iolMessageDao: IOLMessageDao,
    private val messageLoaderProxy: MessageImageSource,
) : ImapAdvancedSearchFetchUseCase, ImapUseCase<ImapAdvancedSearchFetchUseCase.Args, List<Long>>() {
    override suspend fun execute(params: ImapAdvancedSearchFetchUseCase.Args): UseCaseResult<List<Long>> {
        val messagesToBeFetched = mutableListOf<z_2>()
        val allMessageIdFound = mutableListOf<Long>()
        params.foldersAndUids.forEach { folderAndUids ->
            val folder = folderRepository.getFolder(params.user.uuid, folderAndUids.a.toFolderServerId()) ?: return UseCaseResult.error(Throwable("Folder not found"))
            val uidsMissingFiltered = folderAndUids.b.toMutableList()
            val uidsMissing = mutableListOf<String>()
            val existingMessages = searchForExistingMessages(folder, folderAndUids.b.toMutableList())
            // For uids 5 and 7 where only 5 is stored with a header, the id of 5 goes into
            // allMessageIdFound and 7 is queued for fetching. Each uid must parse as a Long, or
            // toLong throws.
            uidsMissingFiltered.forEach { uidStr ->
                val existingMessage = existingMessages.find { it.uid == uidStr.toLong() }
                // A stored row whose headerLoaded is null is fetched again, so its header fields
                // get filled in.
                if (existingMessage != null && existingMessage.headerLoaded != null) {
                    allMessageIdFound.add(existingMessage.id)
                } else {
                    uidsMissing.add(uidStr)
                }
            }
            // An entry is added for every folder, even when its list of missing uids is empty.
            messagesToBeFetched.add(z_2(folderAndUids.a, uidsMissing))
        }

        return multiFetch(messagesToBeFetched, params.user, allMessageIdFound, params.scope)
    }

    /**
     * A null folder gives an empty list, so every uid then counts as missing.
     */
    private fun searchForExistingMessages(folder: Folder?, uidsToFetch: MutableList<String>): List<IOLMessage> {
        return folder?.let {
            iolMessageDao.searchV2FilterExistingMessages(folder.id, ArrayList(uidsToFetch))
        } ?: ArrayList()
    }

    override suspend fun cancelFetch() {
        mailEngineProxy.stopAllPendingBodiesSuspend()
    }

    suspend fun multiFetch(
        messagesToBeFetched: List<z_2>,
        user: User,
        allMessageIdFound: MutableList<Long>,
        scope: CoroutineScope,
    ): UseCaseResult<List<Long>> {
        // Returns the reused ids unchanged when there is nothing to fetch.
        if (messagesToBeFetched.isEmpty()) {
            // All messages have been already loaded (the pending body queue of another version is
            // not in this build: bodies are fetched by the engine when a message is opened)
            return UseCaseResult.success(allMessageIdFound)
        }

        val fetchProfile = FetchProfile()
        fetchProfile.add(FetchProfile.Item.FLAGS)
        fetchProfile.add(FetchProfile.Item.ENVELOPE)
        fetchProfile.add(FetchProfile.Item.PREVIEW)

        // Only flags, envelope, preview and the listed header fields are requested; bodies are not
        // part of this fetch.
        val folderHeaders = mailEngineProxy.fetchV2MultiFolders(
            user = user,
            foldersAndUids = messagesToBeFetched,
            fetchProfile = fetchProfile,
            bodyArguments = "HEADER.FIELDS (date subject from content-type to cc bcc reply-to message-id references in-reply-to X-PRIORITY IMPORTANCE Disposition-Notification-To Authentication-Results DKIM-Signature)",
            scope = scope,
        )

        val retrievedMessages = mutableListOf<IOLMessage>()
        folderHeaders.forEach { folderMessages ->
            val folder = folderRepository.getFolder(
                userUuid = user.uuid,
                folderServerId = folderMessages.a.toFolderServerId(),
            )
            folderMessages.b.forEach {
                // If a folder can't be resolved at this point, its fetched messages are skipped
                // rather than reported as an error.
                val message = folder?.let { folder ->
                    messageLoaderProxy.loadImageWithDefaults(
                        message = it,
                        folderId = folder.id,
                        userUuid = user.uuid,
                    )
                }
                message?.let { retrievedMessages.add(it) }
            }
        }

        // Save the found messages on DB
        retrievedMessages.forEach { message ->
            val existingMessage = iolMessageDao.getMessage(message.folderId, message.uid)
            if (existingMessage == null)  {
                // This is a new email, insert into the db.
                val insertedEmailId = iolMessageDao.insert(message)
                allMessageIdFound.add(insertedEmailId)
            } else {
                // Copying the existing id makes the update overwrite the stored row instead of
                // adding a duplicate for the same folder and uid.
                message.id = existingMessage.id
                iolMessageDao.update(message)
                allMessageIdFound.add(message.id)
            }
        }
        return UseCaseResult.success(allMessageIdFound)
    }
}
