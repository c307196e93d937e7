package it.iol.mail.ui.maillisting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.databinding.MessageItemBinding
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.maildetail.MailDetailFragment
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.splash.SplashActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * The app with a stored account (its IMAP server is GreenMail) opens the mailbox: the main screen,
 * built by the app's own graph, shows its bottom bar screen and the mail listing, whose title shows
 * the folder's unread count; started from its launcher, the mailbox lists the inbox's messages and a
 * tap on the older one (the second row, not the pager's first page) opens it in the detail pager.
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
        ConfigImpl.config = null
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
        storeAccount(RuntimeEnvironment.getApplication() as IOLMailApplication)
        // The main screen, as the launcher opens it once the account is logged in (StoredAccountStartTest
        // covers that part: the launcher's start runs once a process, as the process lifecycle does).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
    }

    private fun storeAccount(app: IOLMailApplication) {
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
    }

    @Test
    fun theStartedMailboxListsTheInboxAndOpensTheTappedMessage() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "First", "The first text", greenMail.smtp.serverSetup)
        Thread.sleep(1_100)
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Second", "The second text", greenMail.smtp.serverSetup)
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        storeAccount(app)
        // The device is online (the app's network callbacks hear of a network).
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        waitFor {
            // The device has no Play services: the launch screen says so, and the user goes on.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        // The mailbox lists the inbox's messages from the server, the newer first.
        val listing = waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "Second" in texts(it) } }
        val list = listing.findViewById<RecyclerView>(R.id.message_list)
        list.scrollToPosition(1)
        val row = waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { "First" in texts(it) } }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()

        // The detail pager replaces the mailbox and shows the tapped message (its second page), and
        // stays there once the first page's lookup is done.
        val pager = waitFor { find(activity, MailDetailPagerFragment::class.java)?.takeIf { shownSubject(it) == "First" } }
        val shownPage = waitFor { shownPage(pager)?.takeIf { it.currentMessage != null } }
        idleFor(3_000)
        assertEquals(1, pager.binding!!.pager.currentItem)
        assertEquals("First", shownSubject(pager))
        assertEquals(pager.mainViewModel.currentMailDetail.value, shownPage.currentMessage)
    }

    private fun shownPage(pager: MailDetailPagerFragment): MailDetailFragment? = pager.adapter?.let { adapter ->
        pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.binding!!.pager.currentItem)) as MailDetailFragment?
    }

    private fun shownSubject(pager: MailDetailPagerFragment): String? {
        val shown = pager.adapter?.getMessage(pager.binding?.pager?.currentItem ?: return null) ?: return null
        return runBlocking { pager.mainViewModel.iolMessageRepository.getMessageFromId(shown.id)?.subject }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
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
