package com.melletix.k9.backend.imap

import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage
import com.melletix.k9.mail.store.imap.ImapStore
import com.melletix.k9.mail.store.imap.ImapUtility

class CommandUpdateContacts(private val imapStore: ImapStore) {

    @Throws(LoginException::class, MessagingException::class)
    fun searchRecentMessages(
            folder : ImapFolder,
            sentFolderSyncCount: Int,
            contactsLastUpdate: Long?): List<ImapMessage> {
        // When folder.messageCount is no greater than sentFolderSyncCount, "1:*" is used. Otherwise, for
        // example with i=500 and count=100, the range is "401:500".
        val range: Pair<String, String> = if (folder.messageCount <= sentFolderSyncCount) {
            "1" to "*"
        } else {
            (folder.messageCount - sentFolderSyncCount + 1).toString() to folder.messageCount.toString()
        }

        val queryString: String

        // With contactsLastUpdate set, the query becomes "401:500 SINCE <formatted value>". When
        // it is null, the range alone is sent.
        if (contactsLastUpdate != null) {
            queryString = String.format(
                "%s:%s %s %s",
                range.first,
                range.second,
                "SINCE",
                ImapUtility.formatSearchDate(contactsLastUpdate))
        } else {
            queryString = String.format("%s:%s", range.first, range.second)
        }

        // The second argument is always passed as an empty string.
        return folder.searchMessages(queryString,"")
    }
}
