package it.iol.mail.ui.folderlist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The folder list, reached from the mailbox (started from the launcher, the account on a local IMAP server,
 * GreenMail) through the drawer's settings → application → folders: it shows the account row and then the
 * account's folders as the app synced them, the inbox first.
 */
@RunWith(RobolectricTestRunner::class)
class FolderListFragmentTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()

    @Test
    fun showsTheAccountsFolders() {
        val greenMail = servers.greenMail
        val account = greenMail.managers.userManager.getUser("user@localhost")
        listOf("Work", "Projects").forEach { greenMail.managers.imapHostManager.createMailbox(account, it) }
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val fragment = screen.openFolderList(screen.launch())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.folder_list)
        screen.settle(30_000) { (list.adapter?.itemCount ?: 0) > 3 && list.childCount == list.adapter!!.itemCount }

        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.folder_title).text.toString()
        }
        // The account row first, the inbox before the other folders, these by name.
        assertEquals(listOf("user@localhost", "INBOX", "Projects", "Work"), titles)
    }
}
