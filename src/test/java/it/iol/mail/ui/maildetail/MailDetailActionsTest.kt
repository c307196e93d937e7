package it.iol.mail.ui.maildetail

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
import app.folder.FolderType
import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment
import it.iol.mail.ui.splash.SplashActivity
import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.popupmove.PopupMoveFragment
import jakarta.mail.Flags
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMessage
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * The actions on a message opened from the mailbox (launcher → mailbox → tap → detail pager), from
 * the detail's toolbar menu, end on the IMAP server (GreenMail on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailActionsTest {
    private val screen = MainGraphScreen()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var account: GreenMailUser
    private lateinit var configServer: IOLConfigServer

    @Before
    fun setUp() {
        greenMail.start()
        account = greenMail.setUser("user@localhost", "user@localhost", "secret")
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

    private fun serverFolder(name: String) = greenMail.managers.imapHostManager.getFolder(account, name)

    /**
     * The app started from its launcher, the inbox's message (from anna, [flags] set) tapped open in
     * the detail pager; with [trash], the message is in the trash, whose list is shown over the mailbox.
     */
    private fun openMessage(flags: Flags = Flags(), accountType: Int = User.AccountType.TYPE_LIBERO, trash: Boolean = false, edit: MimeMessage.() -> Unit = {}): MailDetailFragment {
        val mail = GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup)
        val name = if (trash) "Trash" else "INBOX"
        (serverFolder(name) ?: greenMail.managers.imapHostManager.createMailbox(account, name)).appendMessage(mail.apply(edit), flags, java.util.Date())
        val app = screen.app
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = accountType }
        // The privacy notice (shown at start when no account is IOL's) was accepted before.
        app.preferencesDataSourceProvider.get().privacyDisclosurePreLogin = true
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        screen.activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        var shown: NewListingFragment? = null
        if (trash) {
            waitFor { find(screen.activity, MailListingFragment::class.java)?.takeIf { it.isResumed } }
            val id = folder("Trash", FolderType.TRASH)
            shown = NewListingFragment.newInstance(FolderDisplayUiModel(id, "Trash", FolderType.TRASH, FolderServerId("Trash"), "u-1"))
            screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, shown).commitNow()
        }
        val listing = waitFor { (shown ?: find(screen.activity, NewListingFragment::class.java))?.view?.takeIf { "Hello" in texts(it) } }
        val list = listing.findViewById<RecyclerView>(R.id.message_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        val pager = waitFor { find(screen.activity, MailDetailPagerFragment::class.java) }
        shown?.let { screen.activity.supportFragmentManager.beginTransaction().remove(it).commitNow() }
        return waitFor {
            pager.adapter?.let { adapter ->
                pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.binding!!.pager.currentItem)) as MailDetailFragment?
            }?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null }
        }
    }

    /** The account's server folder [name] of [type], as the folder list holds it. */
    private fun folder(name: String, type: FolderType): Long {
        serverFolder(name) ?: greenMail.managers.imapHostManager.createMailbox(account, name)
        return runBlocking {
            val repo = screen.mainViewModel.folderRepository
            repo.getFolder("u-1", FolderServerId(name))?.id
                ?: repo.insert(Folder(name, 0, FolderServerId(name), type, "u-1", uidvalidity = 0, mailCount = 0))
        }
    }

    @Test
    fun deleteTakesTheMessageToTheTrashOnTheServer() {
        openMessage()
        folder("Trash", FolderType.TRASH)

        shadowOf(screen.activity).clickMenuItem(R.id.trash)

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun inTheTrashDeleteAsksFirstAndDeletesForGoodOnceConfirmed() {
        openMessage(trash = true)

        shadowOf(screen.activity).clickMenuItem(R.id.trash)
        // The detail's own question, before anything leaves the detail.
        val ask = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(screen.app.getString(R.string.mail_detail_alert_delete_message) in texts(ask.window!!.decorView))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 0 } }
    }

    @Test
    fun markUnreadClearsSeenOnTheServer() {
        openMessage(Flags(Flags.Flag.SEEN))

        shadowOf(screen.activity).clickMenuItem(R.id.mail_to_read)

        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.SEEN).takeIf { !it } }
        // The detail, still open, doesn't mark it read again.
        screen.settle(3_000)
        assertFalse(serverFolder("INBOX").messages.single().isSet(Flags.Flag.SEEN))
    }

    @Test
    fun flagSetsFlaggedOnTheServer() {
        openMessage()

        shadowOf(screen.activity).clickMenuItem(R.id.favourites)

        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.FLAGGED).takeIf { it } }
    }

    @Test
    fun moveTakesTheMessageToTheFolderChosenInThePopupOnTheServer() {
        openMessage()
        folder("Work", FolderType.REGULAR)

        shadowOf(screen.activity).clickMenuItem(R.id.move_to_folder)
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        val popup = waitFor { host.childFragmentManager.primaryNavigationFragment as? PopupMoveFragment }
        val work = waitFor { popup.folderList?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Work" in texts(it) } } }
        work.findViewById<View>(R.id.folder_container).performClick()

        waitFor { serverFolder("Work").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun aReadReceiptAskedForIsSentThroughSmtpOnceTheUserAgrees() {
        // An account of another provider: IOL's accounts send it through IOL's service.
        openMessage(accountType = User.AccountType.TYPE_MANUAL) { setHeader("Disposition-Notification-To", "anna@localhost") }

        val ask = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && texts(it.window!!.decorView).any { t -> "anna@localhost" in t } } }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val receipt = waitFor { greenMail.receivedMessages.firstOrNull { m -> m.allRecipients.any { it.toString() == "anna@localhost" } } }
        assertEquals("user@localhost", (receipt.from.single() as InternetAddress).address)
    }

    /** An account of another provider (not IOL): spam is a move to its folder of type spam. */
    @Test
    fun spamTakesTheMessageToTheSpamFolderOnTheServer() {
        openMessage(accountType = User.AccountType.TYPE_MANUAL)
        folder("Spam", FolderType.SPAM)

        shadowOf(screen.activity).clickMenuItem(R.id.spam)

        waitFor { serverFolder("Spam").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to a minute. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
