package it.iol.mail.ui.addoreditfolder

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.AddOrEditFolderBinding
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.R
import androidx.appcompat.app.AlertDialog
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import org.robolectric.shadows.ShadowDialog
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.folderlist.FolderListFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The add-folder screen, opened in the app with its view model from the app's graph over the IMAP
 * use cases and a local IMAP server (GreenMail): a name with a character folders may not hold keeps
 * the button off; a valid name creates the folder on the server and in the folder list.
 */
@RunWith(RobolectricTestRunner::class)
class AddOrEditFolderFragmentTest {
    private val screen = MainGraphScreen()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    @After
    fun tearDown() = greenMail.stop()

    @Test
    fun createsTheFolderOnTheServerAndInTheList() = runBlocking {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        // The drawer's "manage folders" screen, then its "new folder" row.
        val folderList = screen.open<FolderListFragment>(DefaultFragmentDirections.actionNavDefaultToNavFolderList()) {
            screen.mainViewModel.observeUsers()
        }
        folderList.requireView().findViewById<View>(R.id.add_folder_container).performClick()
        val host = folderList.requireParentFragment()
        screen.settle { host.childFragmentManager.primaryNavigationFragment is AddOrEditFolderFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as AddOrEditFolderFragment
        val viewModel = fragment.viewModel
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!
        // The folder list hands back no folder: the account's root is the parent.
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
        assertNotNull(screen.mainViewModel.folderRepository.getFolder(user.uuid, FolderServerId("Projects")))
        // Back on the folder list, which shows the new folder.
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.folder_list)
        screen.settle { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.folder_title).text == "Projects" } }
        assertTrue((0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.folder_title).text == "Projects" })
    }

    /** The drawer's "manage folders" list for an account with a folder "Projects" (on the server and known locally), then that folder's row. */
    private fun openProjects(): Pair<AddOrEditFolderFragment, com.melletix.k9.mail.ServerSettings> = runBlocking {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        val account = greenMail.managers.userManager.getUser("user@localhost")
        listOf("Projects", "Trash", "Work").forEach { greenMail.managers.imapHostManager.createMailbox(account, it) }
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val folderList = screen.open<FolderListFragment>(DefaultFragmentDirections.actionNavDefaultToNavFolderList()) {
            runBlocking {
                val folders = screen.mainViewModel.folderRepository
                folders.insert(Folder("Projects", 0, FolderServerId("Projects"), FolderType.REGULAR, user.uuid, uidvalidity = 0, mailCount = 0))
                folders.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, user.uuid, uidvalidity = 0, mailCount = 0))
                folders.insert(Folder("Work", 0, FolderServerId("Work"), FolderType.REGULAR, user.uuid, uidvalidity = 0, mailCount = 0))
            }
            screen.mainViewModel.observeUsers()
        }
        tapFolder(folderList, "Projects")
        val host = folderList.requireParentFragment()
        screen.settle { (host.childFragmentManager.primaryNavigationFragment as? AddOrEditFolderFragment)?.view != null }
        val fragment = host.childFragmentManager.primaryNavigationFragment as AddOrEditFolderFragment
        screen.settle { fragment.viewModel.pathLiveData.value != null }
        fragment to user.serverSettings
    }

    /** Taps [name]'s row in the folder list [folderList]. */
    private fun tapFolder(folderList: FolderListFragment, name: String) {
        val list = folderList.requireView().findViewById<RecyclerView>(R.id.folder_list)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.folder_title)?.text == name } }
        screen.settle { row() != null }
        DataBindingUtil.getBinding<app.databinding.FolderItemBinding3>(row()!!)!!.layout.performClick()
    }

    @Test
    fun renamesTheFolderOnTheServer() = runBlocking {
        val (fragment, settings) = openProjects()
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!
        binding.folderInput.setText("Archive 2024")
        screen.settle(200)

        binding.toolbarBinding.button.performClick()
        screen.settle(15_000) { fragment.viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        val onServer = ImapStore(settings).getFolderServerIds()
        assertTrue("Archive 2024" in onServer)
        assertFalse("Projects" in onServer)
    }

    @Test
    fun deletesTheFolderIntoTheTrashOnTheServer() = runBlocking {
        val (fragment, settings) = openProjects()
        val binding = DataBindingUtil.getBinding<AddOrEditFolderBinding>(fragment.requireView())!!

        binding.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.settle(15_000) { fragment.viewModel.folderOperationRequestStatus.value is RequestStatus.Success }

        val onServer = ImapStore(settings).getFolderServerIds()
        assertFalse("Projects" in onServer)
        assertTrue("Trash/Projects" in onServer)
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
