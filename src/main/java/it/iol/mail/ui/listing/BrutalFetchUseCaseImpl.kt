/*
 * Opens one message by uid. It answers from the local store when the body is already there. When
 * online it downloads through the background mail engine, and when offline it fails with
 * NoConnectionException. brutalFetchMessage reads the folder and message from the repositories and
 * passes the network path to fetchMessage. After a local hit or a download attempt it fills in a
 * missing IOL preview through updateIolMessagePreviewIfNeeded. Drafts and Outbox messages found
 * locally come back as success even when offline or when the download fails. A failed result
 * carries -1 as its folder id.
 */
package it.iol.mail.ui.listing

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import logging.Logger2
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderDisplayUiModelMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui2.OperationResult

class BrutalFetchUseCaseImpl(
    private val pendingBodyController: PendingCommandsController,
    private var backgroundMailEngine: MailEngine,
    private val mailEngineProxy: MailEngineProxy,
    private val pendingCommandsController: PendingCommandsController,
    private val folderDisplayUiModelMapper: FolderDisplayUiModelMapper,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val iolMessageRepository: IOLMessageRepository
) : BrutalFetchUseCase {

    /**
     * Returns a BrutalFetchResult whose folderId is the message's folder on success and -1 on the
     * offline error path.
     */
    override suspend fun brutalFetchMessage(
        messageUid: Long,
        folderId: Long,
        user: User,
        connectivityState: Boolean
    ): BrutalFetchResult {
        // Both lookups run before any branching, and either may be null, so every branch below
        // checks them separately.
        val folder = folderRepository.getFolderFromId(folderId)
        val message = messageRepository.getMessage(folderId, messageUid)

        // A message counts as downloaded for any bodyDownloadType except NONE. A null message
        // takes the download path too, so a uid with no local row can still be fetched when
        // online.
        val fetchResult = if (message == null || message.bodyDownloadType == LocalMessage.DownloadSizeType.NONE) {
            // Body not yet downloaded — try to download it
            if (connectivityState) {
                // If the folder is null, the UI model is null as well. fetchMessage then has no
                // server id and returns its -1 error result.
                val uiFolderModel = folder?.let { folderDisplayUiModelMapper.map(it) }
                // The preview update runs after the fetch whether it succeeded or failed. It
                // writes only when a local message with a preview exists.
                fetchMessage(messageUid, user, uiFolderModel)
                    .also {
                        // Update IOL preview
                        if (folder != null) updateIolMessagePreviewIfNeeded(messageUid, folder)
                    }
            } else {
                // Offline, message not found or body not downloaded
                if (message != null && (folder?.type == FolderType.DRAFTS || folder?.type == FolderType.OUTBOX)) {
                    // Drafts/Outbox messages stored locally are opened without connectivity
                    return BrutalFetchResult(
                        bodyResult = OperationResult.SuccessResult(1L, message.id),
                        folderId = message.folderId
                    )
                }
                // Offline and not a locally stored draft or outbox message: an error with -1 ids
                // and folder -1.
                return BrutalFetchResult(
                    bodyResult = OperationResult.ErrorResult(
                        -1L,
                        -1L,
                        NoConnectionException()
                    ),
                    folderId = -1L
                )
            }
        } else {
            // Body already downloaded — update preview
            if (folder != null) updateIolMessagePreviewIfNeeded(messageUid, folder)
            // Nothing is downloaded here. Success is reported with the stored message id and its
            // own folder id.
            return BrutalFetchResult(
                bodyResult = OperationResult.SuccessResult(1L, message.id),
                folderId = message.folderId
            )
        }

        // If the fetch fails but the Drafts/Outbox message was found locally, open it from there.
        if (fetchResult.bodyResult is OperationResult.ErrorResult && message != null) {
            // For other folder types the failed fetch result is returned unchanged below.
            if (folder?.type == FolderType.DRAFTS || folder?.type == FolderType.OUTBOX) {
                return BrutalFetchResult(
                    bodyResult = OperationResult.SuccessResult(1L, message.id),
                    folderId = message.folderId
                )
            }
        }

        return fetchResult
    }

    /**
     * Downloads one message through backgroundMailEngine in the folder's server id. It maps the
     * engine's OperationResult to a BrutalFetchResult tagged with the UI folder id.
     */
    suspend fun fetchMessage(
        messageUid: Long,
        user: User,
        folderDisplayUiModel: FolderDisplayUiModel?
    ): BrutalFetchResult {
        // Used only by the catch below, so any exception thrown by the engine call or the mapping
        // becomes an error result instead of propagating.
        fun fetchFailed(exception: Exception): BrutalFetchResult {
            Logger2.logger.error("error on fetch message", exception)
            return BrutalFetchResult(
                bodyResult = OperationResult.ErrorResult(-1L, -1L, exception),
                folderId = -1L
            )
        }
        return try {
            Logger2.logger.e("Fetch messages for folder $folderDisplayUiModel")
            // Without a folder server id there is no fetch and the result stays null
            val fetchResult = folderDisplayUiModel?.serverId?.let { folderServerId ->
                withContext(Dispatchers.IO) {
                    // The engine call runs on Dispatchers.IO, and the uid is passed as a string.
                    backgroundMailEngine.fetchMessage(
                        user,
                        folderServerId,
                        messageUid.toString(),
                        System.currentTimeMillis().toInt().toLong(),
                    )
                }
            }
            // A null fetchResult means there was no folder or no server id, and it falls to the
            // else branch. In the other two branches folderDisplayUiModel must be non-null,
            // because a result was produced from its serverId.
            when (fetchResult) {
                is OperationResult.SuccessResult -> BrutalFetchResult(fetchResult, folderDisplayUiModel!!.id)
                is OperationResult.ErrorResult -> {
                    Logger2.logger.error("error on fetch message", fetchResult.exception)
                    BrutalFetchResult(fetchResult, folderDisplayUiModel!!.id)
                }
                else -> {
                    // Here the failure carries folder id -1, unlike the engine error above, which
                    // keeps the folder id.
                    Logger2.logger.error("error on fetch message - fetchResult is $fetchResult")
                    BrutalFetchResult(
                        OperationResult.ErrorResult(-1L, -1L, Exception("FetchResult is $fetchResult")),
                        -1L
                    )
                }
            }
        } catch (e: Exception) {
            fetchFailed(e)
        }
    }

    /**
     * If the IOLMessage preview is null or empty, update it with the preview
     * extracted from the local message.
     */
    internal suspend fun updateIolMessagePreviewIfNeeded(messageUid: Long, folder: Folder) {
        // Each step returns early: when there is no IOL message, when its preview is already
        // non-empty, or when no local message matches the uid.
        val iolMessage = iolMessageRepository.getMessage(folder.id, messageUid) ?: return
        if (!iolMessage.preview.isNullOrEmpty()) return
        val localMessage = messageRepository.getMessageFromUid(messageUid, folder.id) ?: return
        // When the local preview is null, nothing is written.
        iolMessageRepository.updatePreview(
            iolMessage.id,
            localMessage.preview ?: return
        )
    }
}
