/*
 * Suspend callback that fetches the messages for one folder's UIDs with the given fetch profile
 * and folder name. It pairs the result with the same folder id in a new FolderMessages and appends
 * it to the shared output list.
 */
package app.imap

import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.FolderMessages
import com.melletix.k9.mail.FolderUids
import com.melletix.k9.mail.Message
import mail.imap.operation.ImapFolder

class MultiFetchLambda(
    private val account: FolderUids,
    private val messages: MutableList<FolderMessages>,
    private val fetcher: CommandFetchMessage,
    private val server: FetchProfile,
    private val folderName: String
) : suspend (ImapFolder, () -> Unit) -> Unit {

    override suspend fun invoke(p1: ImapFolder, p2: () -> Unit) {
        val fetchResult = this.fetcher.fetchByUids(this.account.folderId, this.account.uids, this.server, this.folderName, null)
        val newMessage = FolderMessages(this.account.folderId, fetchResult.messages as List<Message>)
        this.messages.add(newMessage)
    }
}
