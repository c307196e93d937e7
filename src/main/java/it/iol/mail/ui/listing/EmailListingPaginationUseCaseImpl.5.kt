package it.iol.mail.ui.listing

import account.AccountTypeLabels
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import app.attachment.MessageException
import imap.ServerMessage
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.usecase.thread.ThreadHandler
import lc.f_2
import uv.a_2

class EmailListingPaginationUseCaseImpl(
    private val iolMessageRepository: IOLMessageRepository,
    private val threadHandler: ThreadHandler,
) : EmailListingPaginationUseCase {

    /** Will attempt to save the messages not yet saved to the database and return those that were new */
    internal suspend fun addNewMessagesIfRequired(
        messagesIMAP: List<Message>,
        messagesDB: List<IOLMessage>,
        folder: Folder?,
        user: User,
    ): List<ServerMessage> {
        // saveResult receives only the messages whose uid is absent from messagesDB, and it also
        // runs when that list is empty.
        return mutableListOf<ServerMessage>()
            .apply {
                for (messageIMAP in messagesIMAP) {
                    try {
                        val isNewMessage =
                            messagesDB
                                .none { iolMessage -> iolMessage.uid == messageIMAP.uid.toLong() }
                        // A message that is not a ServerMessage makes this cast throw, and the
                        // catch below logs and rethrows.
                        if (isNewMessage) add(messageIMAP as ServerMessage)
                    } catch (e: Exception) {
                        val msg = """User type: ${AccountTypeLabels.label(user.type)} [${user.type}]
                    |* stared? ${user.stared}
                    |* messagesImap size ${messagesIMAP.size}
                    |* message uid ${messageIMAP.uid}
                    |* messagesToBeAdded size $size
                    |* folder ${folder?.type} - ${folder?.serverId?.rawValue}
                    |* cause $e - ${e.message}
                """.trimMargin()
                        a_2.i(msg)
                        val exception = MessageException(msg)
                        // Reporting the exception must never hide the original failure
                        try {
                            a_2.i("Send FirebaseException $exception")
                            f_2.a().b(exception)
                        } catch (_: Exception) {
                        }
                        // Rethrowing ends the whole batch, so saveResult never runs and nothing
                        // from this call is saved.
                        throw e
                    }
                }
            }.also { saveResult(it, folder, user) }
    }

    /**
     * [messagesIMAP] messages that I found in the Imap folder
     * [messagesDB] messages that I found in the local dao
     */
    internal suspend fun deleteAndUpdateMessages(
        messagesIMAP: List<Message>,
        messagesDB: List<IOLMessage>,
    ): MessagesUpdated {
        val messagesToDelete = mutableListOf<IOLMessage>()
        val messagesToUpdate = mutableListOf<IOLMessage>()

        for (iolMessage in messagesDB) {
            // Matching is by uid alone, with the IMAP uid widened to Long to compare with the
            // stored value.
            val found = messagesIMAP.firstOrNull { it.uid.toLong() == iolMessage.uid }
            if (found == null) messagesToDelete += iolMessage
            else {
                // mail saved in my db, but I need to update some flags!!
                // thread flags!!
                threadHandler.updateThreadFlag(iolMessage, Flag.SEEN, found.isSet(Flag.SEEN))
                // Thread flags are updated from the server state before the message's own flags
                // are copied.
                threadHandler.updateThreadFlag(iolMessage, Flag.FLAGGED, found.isSet(Flag.FLAGGED))
                // now, update mail flags!
                messagesToUpdate += updateFlagsMessage(found, iolMessage)
            }
        }

        // here I delete the duplicates
        val mapOfId = hashMapOf<Long, Long>()
        val duplicatesResolved = mutableListOf<IOLMessage>()
        // The first row seen for a uid is kept, and later rows that pass the check below are
        // deleted.
        for (iolMessage in messagesDB) {
            // in this, I retrieve messages not duplicated!!
            val messageUid = iolMessage.uid
            val folderId = iolMessage.folderId
            val pair = mapOfId.containsKey(messageUid) && mapOfId.containsValue(folderId)
            if (pair) {
                // in this case are duplicated!!! delete one!
                duplicatesResolved += iolMessage
            } else mapOfId[messageUid] = folderId
        }
        messagesToDelete.addAll(duplicatesResolved)
        if (duplicatesResolved.isNotEmpty()) {
            val size = duplicatesResolved.size
            a_2.i("ACHTUNG!!! It appears that $size mails have been duplicated! Don't worry (now) because they are will be removed")
        }

        // Delete possible associated thread if message delete & update thread flag in one way
        for (itemToDelete in messagesToDelete)
            // Threads are adjusted while the rows still exist, before the repository delete.
            threadHandler.deleteMessageAndUpdateThread(itemToDelete)

        // Delete & update messages
        iolMessageRepository.delete(messagesToDelete)
        iolMessageRepository.updateMessages(messagesToUpdate)

        // The deleted count includes the duplicates as well as messages no longer on the server.
        return MessagesUpdated(
            deleted = messagesToDelete.size,
            updated = messagesToUpdate.size,
        )
    }
}
