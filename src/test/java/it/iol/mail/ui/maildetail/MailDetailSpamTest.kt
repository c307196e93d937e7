package it.iol.mail.ui.maildetail

import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageItemBinding
import jakarta.mail.Flags
import java.net.HttpCookie
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import oxclientapi.OxClientServer

/**
 * Spam, from the detail's menu, on a message of one of the provider's own accounts (launcher →
 * mailbox → tap → detail pager): the app reports it to the provider's spam service (the OX stand-in
 * on the app's REST host), which moves it to the spam folder on the IMAP server (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailSpamTest {
    private val screen = MainGraphScreen()

    @Test
    fun spamTakesTheMessageToTheSpamFolderOnTheServerThroughTheSpamService() {
        serverFolder("INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup), Flags(), Date()
        )
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) {
            // A login check that is still fresh: its single sign-on cookie names the account to the services.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        screen.launch()
        val listing = waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in texts(it) } }
        val row = waitFor { listing.findViewById<RecyclerView>(R.id.message_list).findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        waitFor { find(screen.activity, MailDetailFragment::class.java)?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null } }

        shadowOf(screen.activity).clickMenuItem(R.id.spam)

        waitFor { serverFolder("Spam").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    companion object {
        private val greenMail get() = servers.greenMail

        private fun serverFolder(name: String) = servers.folder(name)

        /**
         * The mail server, with the account's inbox and spam folder, and the app's REST host (the app's
         * graph takes it when the application starts): the configuration, and the OX stand-in, which
         * knows the account by its single sign-on cookie.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers {
            folder("Spam")
            OxClientServer(it.server, "127.0.0.1", greenMail.imap.port, mapOf("sso1" to ("user@localhost" to "secret")))
        }
    }
}
