package it.iol.mail.ui.maillisting

import android.os.Looper
import android.view.View
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app with a stored account (its IMAP server is GreenMail) opens the mailbox: the main screen,
 * built by the app's own graph, shows its bottom bar screen and the mail listing, whose title shows
 * the folder's unread count.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxStartTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var configServer: IOLConfigServer

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        // The app's REST host, on a free port.
        configServer = IOLConfigServer(
            "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ).start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("iol.remote.url")
        configServer.stop()
        greenMail.stop()
    }

    @Test
    fun theAppStartedWithAStoredAccountShowsTheMailboxAndItsUnreadCount() {
        val mailbox = startMailbox()
        assertNotNull(mailbox.view)
        val header = mailbox.binding.header

        // The listing gives the header its folder's name and unread count.
        mailbox.mailHeaderViewModel.updateActionBarTitle("Inbox", 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Inbox", header.toolbarTitle.text.toString())
        assertEquals("3", header.unreadCount.text.toString())
        assertEquals(View.VISIBLE, header.unreadBadge.visibility)

        // Above 99 the badge shows the maximum text.
        mailbox.mailHeaderViewModel.updateActionBarTitle("Inbox", 120)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mailbox.getText(R.string.max_number_unread_count).toString(), header.unreadCount.text.toString())

        // With a filter on, the listing shows part of the folder: no badge.
        mailbox.mailHeaderViewModel.updateOnSubmitFilters(mailbox.mainViewModel, MailHeaderFilter(toRead = true, starred = false, withAttachments = false))
        mailbox.mailHeaderViewModel.updateActionBarTitle("Inbox", 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, header.unreadBadge.visibility)
    }

    /** Opens the main screen of the app with the stored account and waits for the mailbox. */
    private fun startMailbox(): MailListingFragment {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                )
            )
        }
        // The main screen, as the launcher opens it once the account is logged in (StoredAccountStartTest
        // covers that part: the launcher's start runs once a process, as the process lifecycle does).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to two minutes. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
