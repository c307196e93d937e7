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
 * IOLSetSpamUseCaseImpl for the messages table: each message goes to spam through the OX client API
 * and leaves its folder here. With no engine to sync with, only a queued move adjusts the unread
 * counts at once; otherwise the spam folder shows the message at its next sync.
 */
class SetSpamUseCaseImpl(
    private val repository: OxRepository,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val badgeController: BadgeCountManager,
) : RestUseCase<SetSpamUseCase.Args, SetSpamResult>(), SetSpamUseCase {
    override suspend fun execute(params: SetSpamUseCase.Args): UseCaseResult<SetSpamResult> {
        val currentFolder = folderRepository.getFolderFromId(params.folderId)
            ?: return UseCaseResult.error(Throwable("Folder not found"))
        val currentFolderId = currentFolder.serverId
            ?: return UseCaseResult.success(SetSpamResult(params.folderId, emptyList(), params.messages.map { it.id }))
        val messagesInSpam = mutableListOf<LocalMessage>()
        val messageIdsError = mutableListOf<Long>()
        var isEnqueued = false
        params.messages.forEach { identifier ->
            val message = messageRepository.getMessageFromId(identifier.id) ?: return@forEach
            try {
                message.remoteMessageId?.let { oxMessageId ->
                    isEnqueued = repository.setSpam(params.user, oxMessageId, currentFolderId.rawValue) is QueueResponse.Enqueued
                }
                messagesInSpam.add(message)
                messageRepository.deleteMessage(params.folderId, message.uid)
            } catch (e: Exception) {
                Logger.e("Error on setting spam message " + message.uid + " in folder " + currentFolderId, e)
                messageIdsError.add(message.id)
            }
        }
        if (messagesInSpam.isNotEmpty() && isEnqueued) {
            val spamFolder = folderRepository.getFolderByType(params.user.uuid, FolderType.SPAM)
            spamFolder?.serverId?.let {
                badgeController.updateUnreadCountDefault(
                    currentFolder.type,
                    currentFolderId,
                    it,
                    spamFolder.type,
                    messagesInSpam.map { message -> message.id },
                    params.user.uuid,
                    messagesInSpam.map { message -> message.read }
                )
            }
        }
        return UseCaseResult.success(SetSpamResult(params.folderId, messagesInSpam.map { it.id }, messageIdsError))
    }
}
