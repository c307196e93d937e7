package it.iol.mail.ui.folderlist

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @Test
    fun pickingAParentForASubfolderLocksItsParentAndLeavesTheAccountRowFree() {
        val user = screen.addUser()
        val fragment = screen.open<FolderListFragment>(R.id.nav_folder_list, bundleOf("isSelectionOnly" to true, "lockServerId" to "Work/Sub")) {
            runBlocking {
                listOf("Work", "Work/Sub").forEach {
                    screen.mainViewModel.folderRepository.insert(Folder(it, 0, FolderServerId(it), FolderType.REGULAR, user.uuid, uidvalidity = 0, mailCount = 0))
                }
            }
            screen.mainViewModel.observeUsers()
        }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.folder_list)
        screen.settle(10_000) { list.childCount == 3 }
        fun row(i: Int) = DataBindingUtil.getBinding<app.databinding.FolderItemBinding3>(list.getChildAt(i))!!.layout

        // The subfolder can move up to the account's top level, but not into its own parent again.
        assertTrue(row(0).isClickable)
        assertFalse(row(1).isClickable)
    }
}
