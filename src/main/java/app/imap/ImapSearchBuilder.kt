package app.imap

import com.melletix.k9.mail.MessagingException
import omid.util.DateUtils
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapFolder
import java.util.ArrayList

class ImapSearchBuilder(@JvmField val store: FolderInfo2) {
    companion object {
        // Searches the newest [limit] messages, optionally only those since [date].
        @JvmStatic
        @Throws(MessagingException::class)
        fun searchRange(imapFolder: ImapFolder, limit: Int, date: Long?): ArrayList<Long> {
            // At or below limit, the whole folder 1:* is searched; for example, 500 messages with
            // limit 100 gives 401:500.
            val range = if (imapFolder.messageCount <= limit)
                Pair("1", "*")
            else
                Pair((imapFolder.messageCount - limit + 1).toString(), imapFolder.messageCount.toString())
            // With a date, SINCE and the formatted date are appended, such as 401:500 SINCE
            // followed by the date.
            val searchableInfo = date?.let {
                String.format("%s:%s %s %s", range.first, range.second, SEARCH_KEYWORD, DateUtils.formatDate(date))
            } ?: String.format("%s:%s", range.first, range.second)
            return imapFolder.searchUids(searchableInfo, "")
        }

        private const val SEARCH_KEYWORD = "SINCE"
    }
}
