package it.iol.mail.ui.maildetail

import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.FolderItemBinding
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.defaultfragment.FolderListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageItemBinding
import jakarta.mail.Flags
import java.net.HttpCookie
import java.util.Date
import logincheckapi.LoginCheckServer
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import oxclientapi.OxClientServer

/**
 * Spam, from the detail's menu, on a message of one of the provider's own accounts (launcher →
 * mailbox → tap → detail pager): the app reports it to the provider's spam service (the OX stand-in
 * on the app's REST host), which moves it to the spam folder on the IMAP server (GreenMail); "not
 * spam", on a message of the spam folder opened from the drawer, moves it back to the inbox.
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailSpamTest {
    private val screen = MainGraphScreen()

    @Test
    fun spamTakesTheMessageToTheSpamFolderOnTheServerThroughTheSpamService() {
        start("INBOX", "Hello")
        open(waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in texts(it) } }, "Hello")

        shadowOf(screen.activity).clickMenuItem(R.id.spam)

        waitFor { subjects("Spam").takeIf { "Hello" in it } }
        assertFalse("Hello" in subjects("INBOX"))
    }

    @Test
    fun notSpamTakesAMessageOfTheSpamFolderBackToTheInbox() {
        start("Spam", "Offer")
        // The drawer lists the account's folders (as the folder list's sync stores them); a tap on Spam lists it.
        val main = waitFor { find(screen.activity, DefaultFragment::class.java)?.view }
        (first(main) { it is DrawerLayout } as DrawerLayout).openDrawer(GravityCompat.START, false)
        val folders = waitFor { first(main) { it is RecyclerView && it.adapter is FolderListAdapter } as RecyclerView? }
        var position = 0
        val spam = waitFor {
            val folder = folders.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<FolderItemBinding>(it) }
            if (folder != null && folder.nameView.text != "Spam" && position < folders.adapter!!.itemCount - 1) folders.scrollToPosition(++position)
            folder?.takeIf { it.nameView.text == "Spam" }
        }
        spam.rootLayout.performClick()
        open(waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Offer" in texts(it) } }, "Offer")

        shadowOf(screen.activity).clickMenuItem(R.id.no_spam)

        waitFor { subjects("INBOX").takeIf { "Offer" in it } }
        assertFalse("Offer" in subjects("Spam"))
    }

    /** A message [subject] in the server's [folder]; the account stored and the app started from its launcher. */
    private fun start(folder: String, subject: String) {
        serverFolder(folder).appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", subject, "The text", greenMail.smtp.serverSetup), Flags(), Date()
        )
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) {
            // A login check that is still fresh: its single sign-on cookie names the account to the services.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", servers.loginCheck!!.ssoOf("user@localhost")))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        screen.launch()
    }

    /** Taps the row of [subject] in [listing] and waits for its detail. */
    private fun open(listing: View, subject: String) {
        val list = listing.findViewById<RecyclerView>(R.id.message_list)
        val row = waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { subject in texts(it) }
            }
        }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        waitFor { find(screen.activity, MailDetailFragment::class.java)?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null } }
    }

    /** The subjects of the server's [folder]. */
    private fun subjects(folder: String) = serverFolder(folder).messages.map { it.mimeMessage.subject }

    /** The first view under [v] (itself included) that [match]es. */
    private fun first(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), match) } }

    companion object {
        private val greenMail get() = servers.greenMail

        private fun serverFolder(name: String) = servers.folder(name)

        /**
         * The mail server and the app's REST host (the app's graph takes it when the application starts):
         * the login-check stand-in, the configuration, and the OX stand-in, which reaches the mailbox of
         * the account that its single sign-on cookie names with the login that the login-check stand-in keeps.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers(LoginCheckServer(port = 0)) {
            OxClientServer(it.server, "127.0.0.1", greenMail.imap.port, loginCheck!!::loginOf)
        }
    }
}
