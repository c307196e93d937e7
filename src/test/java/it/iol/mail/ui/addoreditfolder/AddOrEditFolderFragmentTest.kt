package it.iol.mail.ui.addoreditfolder

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.AddOrEditFolderBinding
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.R
import androidx.appcompat.app.AlertDialog
import it.iol.mail.domain.FolderServerId
import org.robolectric.shadows.ShadowDialog
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.maillisting.MailListingFragment
import org.junit.Rule
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.folderlist.FolderListFragment
import it.iol.mail.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import it.iol.mail.ui.folderlist.FolderParentListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The folder screens, reached from the mailbox (started from the launcher) over the IMAP use cases and a local
 * IMAP server (GreenMail): from the drawer's add-folder row, a name with a character folders may not hold keeps
 * the button off and a valid name creates the folder; from settings → application → folders, a folder's row
 * renames, deletes or moves it, on the server and in the folder list.
 */
@RunWith(RobolectricTestRunner::class)
class AddOrEditFolderFragmentTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail

    @Test
    fun createsTheFolderOnTheServerAndInTheList() {
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        // The toolbar's menu button opens the drawer, whose last row adds a folder.
        val drawerLayout = screen.openDrawer(activity)
        val addText = screen.app.getString(R.string.drawer_btn_add_folder)
        val drawerList = drawerLayout.findViewById<RecyclerView>(R.id.folder_list)
        // Scrolled down to it.
        val addRow = MainGraphScreen.waitFor {
            drawerList.scrollToPosition(drawerList.adapter!!.itemCount - 1)
            (0 until drawerList.childCount).map { drawerList.getChildAt(it) }.firstOrNull { addText in MainGraphScreen.texts(it) }
        }
        DataBindingUtil.getBinding<app.databinding.FolderItemBinding>(addRow)!!.rootLayout.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top)!!
        val fragment = MainGraphScreen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddOrEditFolderFragment)?.takeIf { it.view != null } }
        val viewModel = fragment.viewModel
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!
        fragment.requireActivity().supportFragmentManager.setFragmentResult("REQUEST_FOLDER_SELECTED", Bundle())
        screen.settle { viewModel.pathLiveData.value != null }

        binding.folderInput.setText("Bad*Name")
        screen.settle(200)
        assertFalse(binding.saveButton.isEnabled)

        binding.folderInput.setText("Projects")
        screen.settle { binding.saveButton.isEnabled }
        binding.saveButton.performClick()
        screen.settle(15_000) { viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        assertTrue("Projects" in ImapStore(user.serverSettings).getFolderServerIds())
        assertNotNull(runBlocking { screen.mainViewModel.folderRepository.getFolder(user.uuid, FolderServerId("Projects")) })
        // Back on the mailbox.
        MainGraphScreen.waitFor { MainGraphScreen.find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed } }
    }

    /** The add-folder screen built anew, as on a rotation, still takes the picked parent and checks the name. */
    @Test
    fun aRecreatedScreenStillChecksTheNameAndTakesTheParent() {
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        screen.open<AddOrEditFolderFragment>(DefaultFragmentDirections.actionNavDefaultToNavAddFolder(false))
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(screen.activity)) as ActivityController<*>
        controller.recreate()
        val fragment = MainGraphScreen.waitFor { MainGraphScreen.find(controller.get() as MainActivity, AddOrEditFolderFragment::class.java)?.takeIf { it.view != null } }
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!
        fragment.requireActivity().supportFragmentManager.setFragmentResult("REQUEST_FOLDER_SELECTED", Bundle())
        screen.settle { fragment.viewModel.pathLiveData.value != null }

        binding.folderInput.setText("Bad*Name")
        screen.settle(200)
        assertFalse(binding.saveButton.isEnabled)
        binding.folderInput.setText("Projects")
        screen.settle { binding.saveButton.isEnabled }
        assertTrue(binding.saveButton.isEnabled)
    }

    /**
     * The folder "Projects" (among [mailboxes] on the server, by default with "Trash" and "Work" beside it) opened
     * from the mailbox as the user does: the drawer's settings, then application, then its folders' row, then the
     * folder's row.
     */
    private fun openProjects(mailboxes: List<String> = listOf("Projects", "Trash", "Work")): Pair<AddOrEditFolderFragment, com.melletix.k9.mail.ServerSettings> {
        val account = greenMail.managers.userManager.getUser("user@localhost")
        mailboxes.forEach { greenMail.managers.imapHostManager.createMailbox(account, it) }
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val folderList = screen.openFolderList(screen.launch())
        tapFolder(folderList, "Projects")
        val host = folderList.requireParentFragment()
        val fragment = MainGraphScreen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddOrEditFolderFragment)?.takeIf { it.view != null } }
        screen.settle { fragment.viewModel.pathLiveData.value != null }
        return fragment to user.serverSettings
    }

    /** The server ids of the folders that the folder list [folderList] shows. */
    private fun shownIds(folderList: FolderListFragment): List<String> =
        (folderList.requireView().findViewById<RecyclerView>(R.id.folder_list).adapter as FolderParentListAdapter).currentList.mapNotNull { it?.serverId?.rawValue }

    /** Taps [name]'s row in the folder list [folderList]. */
    private fun tapFolder(folderList: FolderListFragment, name: String) {
        val list = folderList.requireView().findViewById<RecyclerView>(R.id.folder_list)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.folder_title)?.text == name } }
        screen.settle(30_000) { row() != null }
        DataBindingUtil.getBinding<app.databinding.FolderItemBinding3>(row()!!)!!.layout.performClick()
    }

    /** The folder list, back on screen after the edit, once it shows [shown] and not [gone]. */
    private fun listAfter(shown: String, gone: String) {
        val folderList = MainGraphScreen.waitFor { MainGraphScreen.find(screen.activity, FolderListFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        screen.settle { shownIds(folderList).let { shown in it && gone !in it } }
        assertFalse(shownIds(folderList).toString(), gone in shownIds(folderList))
        assertTrue(shownIds(folderList).toString(), shown in shownIds(folderList))
    }

    @Test
    fun renamesTheFolderOnTheServerAndInTheList() = runBlocking {
        val (fragment, settings) = openProjects()
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!
        binding.folderInput.setText("Archive 2024")
        screen.settle(200)

        binding.toolbarBinding.button.performClick()
        screen.settle(15_000) { fragment.viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        val onServer = ImapStore(settings).getFolderServerIds()
        assertTrue("Archive 2024" in onServer)
        assertFalse("Projects" in onServer)
        listAfter("Archive 2024", "Projects")
    }

    @Test
    fun deletesTheFolderIntoTheTrashOnTheServerAndFromTheList() = runBlocking {
        val (fragment, settings) = openProjects()
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!

        binding.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.settle(15_000) { fragment.viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        val onServer = ImapStore(settings).getFolderServerIds()
        assertFalse("Projects" in onServer)
        assertTrue("Trash/Projects" in onServer)
        listAfter("Trash/Projects", "Projects")
    }

    /** A subfolder ("Work/Projects") opens with the folder above it as its parent, not its own path. */
    @Test
    fun aSubfolderOpensUnderItsParent() {
        val (fragment, _) = openProjects(listOf("Work", "Work/Projects"))
        assertEquals("Work", fragment.viewModel.pathLiveData.value)
    }

    @Test
    fun movesTheFolderUnderTheParentPickedFromTheFolderList() = runBlocking {
        val (fragment, settings) = openProjects()
        val host = fragment.requireParentFragment()
        // The parent field opens the folder list to pick from; the picked folder comes back as the parent.
        DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!.labelText.performClick()
        screen.settle { (host.childFragmentManager.primaryNavigationFragment as? FolderListFragment)?.view != null }
        tapFolder(host.childFragmentManager.primaryNavigationFragment as FolderListFragment, "Work")
        screen.settle { fragment.view != null && fragment.viewModel.pathLiveData.value == "Work" }
        assertEquals("Work", fragment.viewModel.pathLiveData.value)

        DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!.toolbarBinding.button.performClick()
        screen.settle(15_000) { fragment.viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        val onServer = ImapStore(settings).getFolderServerIds()
        assertTrue(onServer.toString(), "Work/Projects" in onServer)
        assertFalse("Projects" in onServer)
    }
}
