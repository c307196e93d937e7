package it.iol.mail.ui.defaultfragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderItemBinding
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.main.MainActivity
import jakarta.mail.Flags
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The drawer of the main screen, in the app as it runs: the trash row's clear button, once its
 * dialog is confirmed, empties the trash on the IMAP server (GreenMail on 127.0.0.1) through the
 * engine's queued command.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyTrashTest {
    @get:Rule
    val servers = MailServers()
    private val screen = MainGraphScreen()

    @Test
    fun theTrashsClearButtonEmptiesItOnTheServer() {
        val greenMail = servers.greenMail
        val trash = greenMail.managers.imapHostManager.createMailbox(servers.account, "Trash")
        trash.appendMessage(GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Old", "Old text", greenMail.smtp.serverSetup), Flags(), java.util.Date())
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = waitFor { find(activity, DefaultFragment::class.java)?.takeIf { it.view != null } }
        screen.activity = activity
        runBlocking {
            val folders = screen.mainViewModel.folderRepository
            // The account's folders as the folder list's sync stores them; the drawer lists them with the inbox.
            folders.insert(Folder("INBOX", 0, FolderServerId("INBOX"), FolderType.INBOX, user.uuid, uidvalidity = 0, mailCount = 0))
            folders.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, user.uuid, uidvalidity = 0, mailCount = 1))
        }

        // The user opens the drawer; its rows, scrolled through up to the trash's.
        (first(fragment.requireView()) { it is DrawerLayout } as DrawerLayout).openDrawer(GravityCompat.START, false)
        val list = waitFor { (first(fragment.requireView()) { it is RecyclerView && it.adapter is FolderListAdapter } as RecyclerView?)?.takeIf { it.adapter!!.itemCount > 2 } }
        var position = 0
        val clear = waitFor {
            val row = list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<FolderItemBinding>(it) }
            if (row != null && row.nameView.text != "Trash") list.scrollToPosition(++position)
            row?.takeIf { it.nameView.text == "Trash" }?.titleView?.takeIf { it.visibility == View.VISIBLE }
        }
        clear.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { trash.messageCount.takeIf { it == 0 } }
    }

    /** The first view under [v] (itself included) that [match]es. */
    private fun first(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), match) } }
}
