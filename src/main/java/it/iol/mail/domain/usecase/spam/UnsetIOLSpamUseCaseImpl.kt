package it.iol.mail.domain.usecase.spam

import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.ox.QueueResponse
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.backend.MailEngine
import logging.Logger2

class UnsetIOLSpamUseCaseImpl(
    private val repository: OxRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val badgeController: BadgeCountManager,
    private val iolMailEngine: MailEngine,
) : RestUseCase<UnsetIOLSpamUseCase.Args, UnsetIOLSpamResult>(), UnsetIOLSpamUseCase {

    /**
     * Fails only when the user has no spam folder. Per-message failures come back in the success
     * result's error list, and ids with no local message appear in neither list.
     */
    override suspend fun execute(params: UnsetIOLSpamUseCase.Args): UseCaseResult<UnsetIOLSpamResult> {
        val spamFolder = folderRepository.getFolderByType(params.user.uuid, FolderType.SPAM)
            ?: return UseCaseResult.error(Throwable("Folder not found"))
        val messageIdsError = ArrayList<Long>()
        val movedMessages = ArrayList<IOLMessage>()
        // Whether the last unset request was only enqueued on the server
        var isQueue = false
        val startingFolderId = spamFolder.serverId
        // Without a server id no server call can be made, so every requested id is reported as an
        // error.
        if (startingFolderId == null) {
            messageIdsError.addAll(params.messages.map { it.id })
        } else {
            // All requested messages are flagged before any server call, including those that
            // later fail.
            iolMessageRepository.setMessagesToBeDeleted(params.messages.map { it.id }, true)

            params.messages.forEach { identifier ->
                val message = iolMessageRepository.getMessageFromId(identifier.id)
                if (message != null) {
                    try {
                        // A message with no messageId makes no server call but is still counted as
                        // moved and deleted locally.
                        message.messageId?.let {
                            isQueue = repository.unsetSpam(params.user, it, startingFolderId.rawValue) is QueueResponse.Enqueued
                        }
                        movedMessages.add(message)
                        iolMessageRepository.deleteMessage(spamFolder.id, message.uid)
                    } catch (e: Exception) {
                        Logger2.e("Error on unsetting spam message ${message.uid}", e)
                        messageIdsError.add(message.id)
                    }
                }
            }

            if (movedMessages.isNotEmpty()) {
                // If the inbox or its server id is missing, neither badges nor sync are updated.
                val inboxFolder = folderRepository.getFolderByType(params.user.uuid, FolderType.INBOX)
                val inbox = inboxFolder?.serverId
                if (inboxFolder != null && inbox != null) {
                    // When enqueued, unread badges are adjusted locally from the moved messages'
                    // read flags; otherwise the spam folder is synced instead.
                    if (isQueue) {
                        badgeController.updateUnreadCountDefault(
                            spamFolder.type,
                            startingFolderId,
                            inbox,
                            inboxFolder.type,
                            movedMessages.map { it.id },
                            params.user.uuid,
                            movedMessages.map { it.read },
                        )
                    } else {
                        spamFolder.serverId?.let { iolMailEngine.backendManager.getBackend(params.user).syncFolder(it.rawValue) }
                    }
                }
            }
        }

        return UseCaseResult.success(
            UnsetIOLSpamResult(
                spamFolder.id,
                movedMessages.map(IOLMessage::id),
                messageIdsError,
            ),
        )
    }
}
