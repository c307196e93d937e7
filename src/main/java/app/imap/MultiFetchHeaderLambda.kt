/*
 * Suspend callback that refetches one FolderMessages batch in its own folder. It uses the flags,
 * index range and body option fixed at construction, then writes the result back into that same
 * FolderMessages object.
 */
package app.imap

import com.melletix.k9.mail.FolderMessages
import com.melletix.k9.mail.Message
import mail.imap.operation.ImapFolder
import mail.imap.operation.ImapMessage

class MultiFetchHeaderLambda(
    private val message: FolderMessages,
    private val fetcher: CommandFetchMessage,
    private val fetchFlags: Boolean,
    private val startIndex: Int,
    private val endIndex: Int,
    private val fetchBody: Boolean
) : suspend (ImapFolder, () -> Unit) -> Unit {

    override suspend fun invoke(p1: ImapFolder, p2: () -> Unit) {
        val folders = this.message.folderId
        val messages: Iterable<Message> = this.message.messages
        // The list is presized to the size when messages is a Collection, otherwise to 10.
        val messagesList = ArrayList<ImapMessage>(
            if (messages is Collection<*>) messages.size else 10
        )
        messages.forEach { item ->
            messagesList.add(item as ImapMessage)
        }
        this.message.messages = this.fetcher.fetchMessagesInFolder(
            folders, ArrayList(messagesList), this.fetchFlags, this.startIndex, this.endIndex, this.fetchBody, null
        ).messages as List<Message>
    }
}
