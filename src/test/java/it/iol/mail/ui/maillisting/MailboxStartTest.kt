package it.iol.mail.ui.maillisting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageItemBinding
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.maildetail.MailDetailFragment
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.listing.NewListingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app with a stored account (its IMAP server is GreenMail) opens the mailbox: the main screen,
 * built by the app's own graph, shows its bottom bar screen and the mail listing, whose title shows
 * the folder's unread count; started from its launcher, the mailbox lists the inbox's messages and a
 * tap on the older one (the second row, not the pager's first page) opens it in the detail pager,
 * whose first page then shows the newer one. Every shown control of the mailbox, of its selection
 * mode and of the opened message lies in the window with a size, and the selection toolbar's tapped
 * trash moves the message.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxStartTest {
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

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
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        // The main screen, as the launcher opens it once the account is logged in (the launcher's part is
        // the next test's: the launcher's start runs once a process, as the process lifecycle does).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStartedMailboxListsTheInboxAndOpensTheTappedMessage() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "First", "The first text", greenMail.smtp.serverSetup)
        Thread.sleep(1_100)
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Second", "The second text", greenMail.smtp.serverSetup)
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()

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
        screen.settle(3_000)
        assertEquals(1, pager.binding!!.pager.currentItem)
        assertEquals("First", shownSubject(pager))
        assertEquals(pager.mainViewModel.currentMailDetail.value, shownPage.currentMessage)
        // The opened message's controls (its toolbar's actions, the bottom bar) lie in the window.
        assertEquals(emptyList<String>(), untappable(activity))
        // No bar of the main screen lies above the detail's own toolbar.
        assertEquals(0, IntArray(2).also { (pager.binding!!.toolbar.parent as View).getLocationInWindow(it) }[1])

        // Swiped to the first page, the pager shows the newer message and makes it the current one.
        pager.binding!!.pager.currentItem = 0
        val newer = waitFor { shownPage(pager)?.takeIf { shownSubject(pager) == "Second" && it.currentMessage != null } }
        waitFor { pager.mainViewModel.currentMailDetail.value?.takeIf { it == newer.currentMessage } }
    }

    private fun shownPage(pager: MailDetailPagerFragment): MailDetailFragment? = pager.adapter?.let { adapter ->
        pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.binding!!.pager.currentItem)) as MailDetailFragment?
    }

    private fun shownSubject(pager: MailDetailPagerFragment): String? {
        val shown = pager.adapter?.getMessage(pager.binding?.pager?.currentItem ?: return null) ?: return null
        return runBlocking { pager.mainViewModel.iolMessageRepository.getMessageFromId(shown.id)?.subject }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMailboxsControlsLieInTheWindowAndTheSelectionsTrashTakesTheMessageToTheTrashOnTheServer() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "First", "The first text", greenMail.smtp.serverSetup)
        servers.folder("Trash")
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        runBlocking { screen.mainViewModel.folderRepository.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, "u-1", uidvalidity = 0, mailCount = 0)) }
        val listing = waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "First" in texts(it) } }
        val toolbar = find(activity, MailListingFragment::class.java)!!.binding.header.toolbar
        waitFor { menuItemView(toolbar, R.id.account) }
        assertEquals(emptyList<String>(), untappable(activity))

        // A long-pressed row starts the selection; its toolbar's trash is tapped.
        val row = children(listing.findViewById<RecyclerView>(R.id.message_list)).single { "First" in texts(it) }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performLongClick()
        val trash = waitFor { menuItemView(toolbar, R.id.trash) }
        assertEquals(emptyList<String>(), untappable(activity))
        trash.performClick()

        waitFor { servers.folder("Trash").messageCount.takeIf { it == 1 } }
        assertEquals(0, servers.folder("INBOX").messageCount)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view that [toolbar] shows for its menu item [id] (its action view, or the item's button). */
    private fun menuItemView(toolbar: Toolbar, id: Int): View? = children(toolbar).filterIsInstance<ActionMenuView>()
        .flatMap { children(it) }.firstOrNull { it.isShown && ((it as? ActionMenuItemView)?.itemData?.itemId == id || it === toolbar.menu.findItem(id)?.actionView) }

    private fun children(v: View): List<View> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()

    /** The shown views with a click listener that are 0 wide or high or reach past the window's right edge (their ids or texts). */
    private fun untappable(activity: Activity): List<String> {
        val decor = activity.window.decorView
        fun walk(v: View): List<View> = listOf(v) + children(v).flatMap { walk(it) }
        return walk(decor).filter { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            v.isShown && v.hasOnClickListeners() && (v.width == 0 || v.height == 0 || at[0] + v.width > decor.width)
        }.map { v -> ((v as? ActionMenuItemView)?.itemData?.itemId ?: v.id).let { if (it != View.NO_ID) v.resources.getResourceEntryName(it) else "${v.javaClass.simpleName} ${texts(v)}" } }
    }
}
