package it.iol.mail.ui.listing

import androidx.recyclerview.widget.RecyclerView
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import jakarta.mail.Flags
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mailbox's pages: started on a folder of 30 messages, it shows the newest 25 first; at the end
 * of the list it loads the next page (the older 5) from the server.
 */
@RunWith(RobolectricTestRunner::class)
class ListingPaginationTest {
    @get:Rule
    val servers = MailServers()
    private val screen = MainGraphScreen()

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val inbox = servers.folder("INBOX")
        val start = System.currentTimeMillis() - 3_600_000
        for (n in 1..30) {
            val mail = GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Message %02d".format(n), "Text $n", servers.greenMail.smtp.serverSetup)
            mail.sentDate = java.util.Date(start + n * 60_000L)
            mail.saveChanges()
            inbox.appendMessage(mail, Flags(), java.util.Date(start + n * 60_000L))
        }
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val activity = screen.launch()

        // The first page: the newest 25 messages.
        val list = waitFor {
            find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
                ?.takeIf { l -> "Message 30" in texts(l) }
        }
        waitFor { messages(list).takeIf { it.size >= 25 } }
        assertEquals("Message 30", messages(list).first())
        // At the end of the list, it loads the older five (a page fetched again would add none). A scroll
        // made while the first page is still loading asks for that page again, so the end is reached anew
        // each time the list has stood for a while, as a user would.
        var scrolled = 0L
        waitFor {
            if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE && System.currentTimeMillis() - scrolled > 5_000) {
                scrolled = System.currentTimeMillis()
                list.scrollBy(0, -50)
                list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            }
            messages(list).takeIf { it.size == 30 }
        }
        assertEquals("Message 01", messages(list).last())
    }

    private fun messages(list: RecyclerView) = (list.adapter as RecyclerViewAdapter).currentList()
        .filterIsInstance<ListingMessages.MessageUI>().map { it.completeIOLMessage.subject }
}
