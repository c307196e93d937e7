package it.iol.mail.domain.usecase.spam

import app.folder.FolderType
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.ox.QueueResponse
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import logging.Logger

/**
 * UnsetIOLSpamUseCaseImpl for the messages table: each message leaves spam through the OX client
 * API and the spam folder here; a queued move adjusts the unread counts at once.
 */
class UnsetSpamUseCaseImpl(
    private val repository: OxRepository,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val badgeController: BadgeCountManager,
) : RestUseCase<UnsetSpamUseCase.Args, UnsetSpamResult>(), UnsetSpamUseCase {
    override suspend fun execute(params: UnsetSpamUseCase.Args): UseCaseResult<UnsetSpamResult> {
        val spamFolder = folderRepository.getFolderByType(params.user.uuid, FolderType.SPAM)
            ?: return UseCaseResult.error(Throwable("Folder not found"))
        val startingFolderId = spamFolder.serverId
            ?: return UseCaseResult.success(UnsetSpamResult(spamFolder.id, emptyList(), params.messages.map { it.id }))
        val movedMessages = mutableListOf<LocalMessage>()
        val messageIdsError = mutableListOf<Long>()
        var isQueue = false
        params.messages.forEach { identifier ->
            val message = messageRepository.getMessageFromId(identifier.id) ?: return@forEach
            try {
                message.remoteMessageId?.let {
                    isQueue = repository.unsetSpam(params.user, it, startingFolderId.rawValue) is QueueResponse.Enqueued
                }
                movedMessages.add(message)
                messageRepository.deleteMessage(spamFolder.id, message.uid)
            } catch (e: Exception) {
                Logger.e("Error on unsetting spam message ${message.uid}", e)
                messageIdsError.add(message.id)
            }
        }
        if (movedMessages.isNotEmpty() && isQueue) {
            val inboxFolder = folderRepository.getFolderByType(params.user.uuid, FolderType.INBOX)
            inboxFolder?.serverId?.let {
                badgeController.updateUnreadCountDefault(
                    spamFolder.type,
                    startingFolderId,
                    it,
                    inboxFolder.type,
                    movedMessages.map { message -> message.id },
                    params.user.uuid,
                    movedMessages.map { message -> message.read }
                )
            }
        }
        return UseCaseResult.success(UnsetSpamResult(spamFolder.id, movedMessages.map { it.id }, messageIdsError))
    }
}
