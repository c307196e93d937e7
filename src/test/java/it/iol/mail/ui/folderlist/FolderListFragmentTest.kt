package it.iol.mail.ui.folderlist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drawer's folder list, opened in the app with its view model from the app's graph: it shows
 * the account row and then the account's folders from the database, the inbox first and the outbox
 * left out.
 */
@RunWith(RobolectricTestRunner::class)
class FolderListFragmentTest {
    private val screen = MainGraphScreen()

    private fun folder(serverId: String, type: FolderType) = Folder(
        name = serverId.substringAfterLast('/'), unreadCount = 0, serverId = FolderServerId(serverId), type = type,
        userUuid = "u-1", uidvalidity = 1, mailCount = 0
    )

    @Test
    fun showsTheAccountsFolders() {
        screen.addUser(email = "mario@libero.it")
        // As the drawer's "manage folders" entry does.
        val fragment = screen.open<FolderListFragment>(DefaultFragmentDirections.actionNavDefaultToNavFolderList()) {
            val mainViewModel = screen.mainViewModel
            runBlocking {
                mainViewModel.folderRepository.insertFolders(listOf(
                    folder("Work", FolderType.REGULAR), folder("Projects", FolderType.REGULAR),
                    folder("INBOX", FolderType.INBOX), folder("Outbox", FolderType.OUTBOX)
                ))
            }
            mainViewModel.observeUsers()
        }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.folder_list)
        screen.settle { (list.adapter?.itemCount ?: 0) > 1 && list.childCount == list.adapter!!.itemCount }

        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.folder_title).text.toString()
        }
        // The account row first, the inbox before the other folders, these by name; no outbox.
        assertEquals(listOf("mario@libero.it", "INBOX", "Projects", "Work"), titles)
    }
}
