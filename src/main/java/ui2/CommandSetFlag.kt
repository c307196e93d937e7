package ui2

import android.content.Context
import com.melletix.k9.mail.Flag
import app.folder.FolderType
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imposta o rimuove un flag sui messaggi del database locale e accoda il comando per il server remoto.
 */
class CommandSetFlag(
    private val messageRepository: di.a_2<MessageRepository>,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: di.a_2<IOLMessageRepository>,
    pendingCommandRepository: PendingCommandRepository,
    context: Context,
    moshi: wh.d0_2
) : BaseCommand(pendingCommandRepository, messageRepository, context, moshi) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val scope = CoroutineScope(androidx.appcompat.widget.m_2.b() + dispatcher)

    @Throws(NotFoundException::class)
    suspend fun setOrRemoveFlagOnMails(
        flag: Flag,
        user: User?,
        folderServerId: FolderServerId,
        messagesUIds: List<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        set: Boolean
    ) {
        withContext(dispatcher) {
            try {
                requireNotNull(user)
                updateMessagesFlags(flag, user, folderServerId, messagesUIds, onSuccess, onError, set)
            } catch (ex: Exception) {
                onError.invoke(ex)
            }
        }
    }

    private suspend fun updateMessagesFlags(
        flag: Flag,
        user: User?,
        folderServerId: FolderServerId,
        messagesUIds: List<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        set: Boolean
    ) {
        val messages = messageRepository.get().getMessageFromIds(messagesUIds)
        val iolMessages = iolMessageRepository.get().getMessageFromIds(messagesUIds)
        val messageWithFlagNotRemAlready = (messages.map { it.id } + iolMessages.map { it.id }).distinct().toMutableList()
        val errorUids = mutableListOf<Long?>()
        val messageChanged = mutableListOf<Long?>()

        messages.forEach {
            try {
                messageChanged.add(it.uid)
                val changed = when (flag) {
                    Flag.SEEN -> {
                        val changed = it.read != set
                        it.read = set
                        changed
                    }

                    Flag.FLAGGED -> {
                        val changed = it.flagged != set
                        it.flagged = set
                        changed
                    }

                    Flag.DELETED -> {
                        val changed = it.deleted != set
                        it.deleted = set
                        changed
                    }

                    Flag.ANSWERED -> {
                        val changed = it.answered != set
                        it.answered = set
                        changed
                    }

                    Flag.FORWARDED -> {
                        val changed = it.forwarded != set
                        it.forwarded = set
                        changed
                    }

                    else -> throw RuntimeException("not supported")
                }
                if (changed)
                    messageRepository.get().update(it)
                else
                    messageWithFlagNotRemAlready.remove(it.id)
            } catch (ex: Exception) {
                errorUids.add(it.id)
                messageWithFlagNotRemAlready.remove(it.id)
            }
        }

        iolMessages.forEach {
            try {
                messageChanged.add(it.uid)
                val changed = when (flag) {
                    Flag.SEEN -> {
                        val changed = it.read != set
                        it.read = set
                        changed
                    }

                    Flag.FLAGGED -> {
                        val changed = it.flagged != set
                        it.flagged = set
                        changed
                    }

                    Flag.ANSWERED -> {
                        val changed = it.answered != set
                        it.answered = set
                        changed
                    }

                    Flag.FORWARDED -> {
                        val changed = it.forwarded != set
                        it.forwarded = set
                        changed
                    }

                    Flag.DELETED -> false

                    else -> throw RuntimeException("not supported")
                }
                if(changed)
                    iolMessageRepository.get().update(it)
                else
                    messageWithFlagNotRemAlready.remove(it.id)
            } catch (ex: Exception) {
                errorUids.add(it.id)
                messageWithFlagNotRemAlready.remove(it.id)
            }
        }
        if (flag == Flag.SEEN && user != null) {
            folderRepository.getFolder(user.uuid, folderServerId)?.also {
                if (it.type != FolderType.DRAFTS) {
                    var gapUnreadMessage = messageWithFlagNotRemAlready.size
                    if (set)
                        gapUnreadMessage = -gapUnreadMessage

                    folderRepository.updateUnreadCountGap(it.id, gapUnreadMessage)
                }
            }
        }
        if (errorUids.isNotEmpty()) onError(UpdateDbException(errorUids))
        else {
            val command = BEOperationSetFlag(folderServerId, messagesUIds, flag, set)
            insertPendingCommand(user, command)
            onSuccess()
        }
    }
}
