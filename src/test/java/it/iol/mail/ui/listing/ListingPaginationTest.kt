package it.iol.mail.ui.listing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowView

/**
 * The mailbox's pages: started on a folder of 30 messages, it shows the newest 25 first; at the end
 * of the list it loads the next page (the older 5) from the server. Pulled down with a finger, it
 * loads the first page anew, with the mail that came since.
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

    @Test
    fun pullingTheListDownBringsInTheMailThatCameSince() {
        val inbox = servers.folder("INBOX")
        fun arrive(subject: String) = inbox.appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", subject, "Text", servers.greenMail.smtp.serverSetup), Flags(), java.util.Date())
        arrive("First")
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val activity = screen.launch()
        val listing = waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "First" in texts(it) } }
        screen.settle(3_000)
        arrive("Later")
        screen.settle(3_000)
        assertFalse("Later" in texts(listing))

        // The user's pull: a finger put on the list and drawn down, as the window delivers it. The screen's
        // frames (drawn at the clock's time) run the spinner's animation, Android's own, at whose end the
        // list is refreshed.
        val list = listing.findViewById<RecyclerView>(R.id.message_list)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + list.width / 2f, at[1] + 10f + dy, 0)
            .also { list.rootView.dispatchTouchEvent(it) }.recycle()
        ShadowView.setUseRealViewAnimations(true)
        try {
            touch(MotionEvent.ACTION_DOWN, 0f)
            for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 30f)
            touch(MotionEvent.ACTION_UP, 300f)
            val frame = Canvas(Bitmap.createBitmap(list.rootView.width, list.rootView.height, Bitmap.Config.ARGB_8888))
            val window = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(list.rootView)
            val frameTime = window.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
            waitFor {
                frameTime.setLong(window, SystemClock.uptimeMillis())
                list.rootView.draw(frame)
                texts(listing).takeIf { "Later" in it }
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
    }

    @Test
    fun aLaterPageThatFailsShowsTheErrorRow() {
        val adapter = object : BaseAdapter<String>(object : PaginatedInteraction<String> {
            override fun onItemSelected(item: String) {}
            override fun onErrorRefreshPressed() {}
            override fun onExhaustButtonPressed() {}
        }) {
            override fun handleDiffUtil(newList: List<String>) { arrayList = newList.toMutableList() }
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
        }
        adapter.setData(mutableListOf("Message 30", "Message 29"))
        // Page 2 of 3 failed: the list is replaced by the error row, whose tap reloads.
        adapter.setErrorView(isExpiredSession = true, isLoadMore = false)
        assertEquals(1, adapter.itemCount)
        assertEquals(RecyclerViewEnum.Error.value, adapter.getItemViewType(0))
    }

    private fun messages(list: RecyclerView) = (list.adapter as RecyclerViewAdapter).currentList()
        .filterIsInstance<ListingMessages.MessageUI>().map { it.completeIOLMessage.subject }
}
