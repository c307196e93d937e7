package it.iol.mail.backend.command

import com.melletix.k9.backend.api.Backend
import dagger.Lazy
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.repository.message.MessageRepository
import kotlinx.coroutines.runBlocking

/**
 * The server side of a pending set_flag command: the flag is set on (or taken off) the messages'
 * uids in their folder.
 */
class CommandSetFlag(private val messageRepository: Lazy<MessageRepository>) {
    fun updateBeFlag(operation: MessagingControllerCommands.BEOperationSetFlag, backend: Backend) {
        val uids = runBlocking { messageRepository.get().getMessageFromIds(operation.messageIds) }
            .mapNotNull { it?.uid?.toString() }
        if (uids.isNotEmpty()) {
            backend.setMessagesFlag(operation.folderServerId, uids, operation.flag, operation.isSetFlag)
        }
    }
}
