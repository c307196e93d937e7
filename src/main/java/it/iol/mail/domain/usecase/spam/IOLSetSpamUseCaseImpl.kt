/*
 * Marks a batch of messages from one folder as spam on the server and removes them from local
 * storage, then brings the spam folder state up to date. All requested messages are first flagged
 * as to be deleted. Then each one is sent to the server in turn and deleted locally, and any
 * failure is collected. If at least one message went through, unread badges are adjusted or the
 * spam folder is synced. The only error result is for an unknown folder id; otherwise a success
 * lists the moved ids and the failed ids.
 */
package it.iol.mail.domain.usecase.spam

import app.folder.FolderType
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.ox.QueueResponse
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import logging.Logger

class IOLSetSpamUseCaseImpl(
    private val repository: OxRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val badgeController: BadgeCountManager,
    private val iolMailEngine: MailEngine,
) : RestUseCase<IOLSetSpamUseCase.Args, IOLSetSpamResult>(), IOLSetSpamUseCase {
    override suspend fun execute(params: IOLSetSpamUseCase.Args): UseCaseResult<IOLSetSpamResult> {
        // An unknown local folder ends the call with an error result before any message is flagged
        // or sent.
        val currentFolder =
            folderRepository.getFolderFromId(params.folderId) ?: return UseCaseResult.error(
                Throwable("Folder not found")
            )
        val messagesInSpam: MutableList<IOLMessage> = mutableListOf()
        val messageIdsError: MutableList<Long> = mutableListOf()
        // Whether the last spam request was only queued by the server
        var isEnqueued = false
        currentFolder.serverId?.let { currentFolderId ->
            val messageUidsToDelete = params.messages.map { it.id }
            // Every requested id is flagged in a single call before any server request is made.
            iolMessageRepository.setMessagesToBeDeleted(messageUidsToDelete, true)
            params.messages.forEach { identifier ->
                val message = iolMessageRepository.getMessageFromId(identifier.id) ?: return@forEach
                try {
                    val messageId = message.messageId
                    // A message without a server message id skips the server call but is still
                    // counted as moved and deleted locally.
                    messageId?.let { oxMessageId ->
                        val response =
                            repository.setSpam(params.user, oxMessageId, currentFolderId.rawValue)
                        // This is overwritten on each iteration, so only the last server response
                        // picks the branch below; for example, if the first two of three are
                        // Enqueued and the third is not, the spam folder is synced.
                        isEnqueued = response is QueueResponse.Enqueued
                    }
                    messagesInSpam.add(message)
                    iolMessageRepository.deleteMessage(params.folderId, message.uid)
                } catch (e: Exception) {
                    Logger.e(
                        "Error on setting spam message " + message.uid + " in folder " + currentFolderId,
                        e
                    )
                    // The failure is recorded by local id and the loop continues with the next
                    // message.
                    messageIdsError.add(message.id)
                }
            }
            if (messagesInSpam.isNotEmpty()) {
                val spamFolder = folderRepository.getFolderByType(
                    userUuid = params.user.uuid,
                    folderType = FolderType.SPAM
                )
                // Nothing more is done if the spam folder or its server id cannot be found.
                spamFolder?.serverId?.let {
                    if (isEnqueued) {
                        // Unread counts are moved locally from the source folder to the spam
                        // folder using each moved message's read flag, in the same order as the
                        // ids.
                        badgeController.updateUnreadCountDefault(
                            folderType = currentFolder.type,
                            folderServerId = currentFolderId,
                            newFolderServerId = it,
                            newFolderType = spamFolder.type,
                            messagesIds = messagesInSpam.map { message -> message.id },
                            userUuidFolder = params.user.uuid,
                            messagesReadList = messagesInSpam.map { message -> message.read }
                        )
                    } else {
                        // The move was not queued: refresh the spam folder from the server
                        iolMailEngine.backendManager.getBackend(params.user).syncFolder(it.rawValue)
                    }
                }
            }
        } ?: run {
            // A folder without a server id processes nothing, so every requested id is reported as
            // an error.
            messageIdsError.addAll(params.messages.map { it.id })
        }
        return UseCaseResult.success(
            IOLSetSpamResult(
                params.folderId,
                messagesInSpam.map { it.id },
                messageIdsError
            )
        )
    }
}
