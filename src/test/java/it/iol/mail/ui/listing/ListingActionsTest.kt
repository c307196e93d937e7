/*
 * Each test puts mail straight into a GreenMail folder and stores a user pointed at its IMAP and
 * SMTP ports. It then launches MainActivity and adds a NewListingFragment for one folder on top of
 * the content. Next it drives the list as a user would, with swipes, taps, long presses or
 * selection-bar items, and polls the server until the expected count or flag appears. openInbox,
 * or the outbox test's own setup, must run first, because swipeFirstRow and the assertions read
 * the listing it assigns. All waiting goes through waitFor, which advances Robolectric's main
 * looper between checks.
 */
package it.iol.mail.ui.listing

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageItemBinding
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.backend.plainMessage
import it.iol.mail.R
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.mailnew.MailNewFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.popupmove.PopupMoveFragment
import jakarta.mail.Flags
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The message list's swipe actions in the running app, on mail held by the IMAP server (GreenMail
 * on 127.0.0.1): each queues its command in the database, and the queue runs it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ListingActionsTest {
    private val screen = MainGraphScreen()
    /**
     * The rule sets up the mail servers and account around each test; the getters below read it
     * afresh on every use.
     */
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val account get() = servers.account

    /**
     * Returns null when the server has no folder of that name, which openInbox uses to decide
     * whether to create it.
     */
    private fun serverFolder(name: String) = greenMail.managers.imapHostManager.getFolder(account, name)

    private fun createServerFolder(name: String) = greenMail.managers.imapHostManager.createMailbox(account, name)

    /**
     * Assigned by openInbox or by the outbox test; reading it before either throws.
     */
    private lateinit var listing: NewListingFragment

    /**
     * The mailbox of the stored account, and the list of one folder holding the server's message:
     * the list fetches its page from the server (iol_messages), and the engine's (legacy) row is
     * stored with its body loaded, after another message: the two tables' ids differ, and the
     * list's ids reach the engine mapped to its table's. With [synced], no row is stored here: the
     * engine's row is the one its own sync of the folder stores when the list is shown (headers only).
     */
    private fun openInbox(folderType: FolderType = FolderType.INBOX, folderName: String = "INBOX", synced: Boolean = false, edit: User.() -> Unit = {}) {
        // The arguments are recipient, sender, subject and body; "Hello" is the subject the
        // listing is later waited on.
        val mail = GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup)
        (serverFolder(folderName) ?: createServerFolder(folderName)).appendMessage(mail, Flags(), java.util.Date())
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port, edit = edit)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.activity = activity
        // Waits until the mailbox fragment is resumed with a view; the selection-bar tests later
        // read its toolbar.
        waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val folder = runBlocking {
            val repo = screen.mainViewModel.folderRepository
            // Reuses the folder row if the app already stored one, otherwise inserts it; either
            // way the id is the local folder id the list is opened with.
            val id = repo.getFolder(user.uuid, FolderServerId(folderName))?.id
                ?: repo.insert(Folder(folderName, 1, FolderServerId(folderName), folderType, user.uuid, uidvalidity = 0, mailCount = 1))
            // Lazy, so the server's message is looked up only when rows are inserted below.
            val uid by lazy { serverFolder(folderName).messages.single().uid }
            // The decoy uid+100 is stored first, so the real message's row is not the table's
            // first row and its id differs from the list table's id. For example, with server uid
            // 1, rows with uids 101 and then 1 are stored.
            if (!synced) for (u in listOf(uid + 100, uid)) screen.mainViewModel.messageRepository.insert(LocalMessage(
                folderId = id, uid = u, remoteMessageId = null, mySubject = "Hello",
                date = null, flags = null, empty = false, read = false, flagged = false, answered = false, forwarded = false,
                deleted = false, sender = "anna@localhost", senderList = "anna@localhost", toList = "user@localhost",
                ccList = "", bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "", importance = null,
                xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 0, myReferences = "", myInReplyTo = ""
            ).apply { isBodyLoaded = true })
            FolderDisplayUiModel(id, folderName, folderType, FolderServerId(folderName), user.uuid)
        }
        listing = NewListingFragment.newInstance(folder)
        // commitNow adds the listing at once, so its view exists for the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        // Seeing "Hello" means the first page was fetched and bound.
        waitFor { texts(listing.requireView()).firstOrNull { it == "Hello" } }
    }

    /** Swipes the list's first row to [direction], as the row's touch helper reports it. */
    private fun swipeFirstRow(direction: Int) {
        val list = listing.requireView().findViewById<RecyclerView>(R.id.message_list)
        // Waits until the fragment has set up its swipe callback and the first row has a view
        // holder.
        val row = waitFor { listing.swipeCallback?.let { list.findViewHolderForAdapterPosition(0) } }
        // Calls the callback directly with an ItemTouchHelper direction, skipping any touch
        // gesture.
        listing.swipeCallback!!.onSwiped(row, direction)
    }

    @Test
    fun swipeToMoveOpensThePopupAndTheChosenFolderGetsTheMessageOnTheServer() {
        createServerFolder("Work")
        // The edit sets shortcutSx to ACTION_MOVE before the user is stored; the test then swipes
        // left and expects the move popup.
        openInbox { shortcutSx = User.SwipeGesture.ACTION_MOVE }
        runBlocking {
            // Local row for the server's Work folder, so the popup can list it; "u-1" is the same
            // uuid the drafts test reads the stored user back by.
            screen.mainViewModel.folderRepository.insert(Folder("Work", 0, FolderServerId("Work"), FolderType.REGULAR, "u-1", uidvalidity = 0, mailCount = 0))
        }

        swipeFirstRow(ItemTouchHelper.LEFT)
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        // The popup is shown as the top navigation host's primary fragment.
        val popup = waitFor { host.childFragmentManager.primaryNavigationFragment as? PopupMoveFragment }
        // Picks the popup row whose texts include "Work", once the folder list has been bound.
        val work = waitFor { popup.folderList?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Work" in texts(it) } } }
        work.findViewById<View>(R.id.folder_container).performClick()

        // The move is checked on the server, first as arrival in Work, then as absence from INBOX.
        waitFor { serverFolder("Work").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun swipeToDeleteTakesTheMessageToTheTrashOnTheServer() {
        createServerFolder("Trash")
        // With synced, the message row is the one the engine's own folder sync stores.
        openInbox(synced = true)
        runBlocking {
            // Stored as a TRASH folder, the folder the deleted message is expected to reach.
            screen.mainViewModel.folderRepository.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, "u-1", uidvalidity = 0, mailCount = 0))
        }

        // Left is the delete action unless the user changed it.
        swipeFirstRow(ItemTouchHelper.LEFT)

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun swipeToReadMarksTheMessageSeenOnTheServer() {
        openInbox()

        // Right marks as read unless the user changed it.
        swipeFirstRow(ItemTouchHelper.RIGHT)

        // Polled until the server's single INBOX message carries SEEN.
        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.SEEN).takeIf { it } }
    }

    @Test
    fun inTheTrashASwipeToDeleteAsksFirstAndNothingMovesUntilConfirmed() {
        // Opening the trash folder itself, where a left swipe first asks for confirmation.
        openInbox(FolderType.TRASH, "Trash")

        swipeFirstRow(ItemTouchHelper.LEFT)

        // Waits for the latest dialog to be showing; the cast fails if it is not an AlertDialog.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Gives any work the cancel might queue two seconds of looper time to run, before checking
        // that nothing reached the server or the queue.
        screen.settle(2_000)
        assertEquals(1, serverFolder("Trash").messageCount)
        // An empty pending-command queue shows that the cancel queued nothing.
        assertTrue(runBlocking { screen.mainViewModel.mailEngine.pendingCommandRepository.getNextPendingCommands() }.isEmpty())
    }

    @Test
    fun aMessageDeletedInTheTrashIsDeletedForGoodOnceItsUndoSnackbarEnds() {
        openInbox(FolderType.TRASH, "Trash")

        swipeFirstRow(ItemTouchHelper.LEFT)
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        // After confirming, the deletion reaches the server only once the undo snackbar ends;
        // waitFor's clock steps let that timeout pass.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 0 } }
    }

    /**
     * The inbox with two messages, both long-pressed: the mailbox's toolbar becomes the selection
     * bar, with the number selected and the selection's actions.
     */
    private fun selectTwoMessages(): androidx.appcompat.widget.Toolbar {
        // A second message from a different sender, appended before the list is opened so both are
        // on its first page.
        serverFolder("INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "bob@localhost", "Again", "More text", greenMail.smtp.serverSetup), Flags(), java.util.Date()
        )
        openInbox(synced = true)
        val list = listing.requireView().findViewById<RecyclerView>(R.id.message_list)
        // Waits until both messages are bound before pressing rows 0 and 1.
        waitFor { texts(list).takeIf { "Again" in it } }
        for (position in 0..1) {
            val row = waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
            // The long press goes to the row's bound itemContainer, the view that starts
            // selection.
            DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performLongClick()
        }
        val mailbox = find(screen.activity, MailListingFragment::class.java)!!
        val toolbar = mailbox.binding.header.toolbar
        // The trash item shows that the toolbar has switched to the selection menu.
        waitFor { toolbar.menu.findItem(R.id.trash) }
        assertEquals("2", mailbox.binding.header.toolbarTitle.text.toString())
        return toolbar
    }

    @Test
    fun theSelectionBarMarksTheLongPressedMessagesReadOnTheServer() {
        val toolbar = selectTwoMessages()

        // Triggers the menu item directly, and the test expects it to set SEEN on both selected
        // messages.
        toolbar.menu.performIdentifierAction(R.id.mail_not_to_read, 0)

        waitFor { serverFolder("INBOX").messages.takeIf { m -> m.size == 2 && m.all { it.isSet(Flags.Flag.SEEN) } } }
        // The selection mode ends: the mailbox's own menu is back.
        assertFalse(listing.viewModel.isInSelectedMode())
        // Without the selection menu, the trash item is gone.
        assertEquals(null, toolbar.menu.findItem(R.id.trash))
    }

    @Test
    fun aTappedDraftOpensInComposeWithItsSubject() {
        openInbox(FolderType.DRAFTS, "Drafts")
        // The draft's body, downloaded by the engine as its sync does.
        runBlocking {
            val user = screen.mainViewModel.userRepository.getUser("u-1")!!
            // Downloads the draft's body for the engine's row, as a sync would, so the draft can
            // open in compose; the uid is passed as a string.
            screen.mainViewModel.mailEngine.fetchMessage(user, FolderServerId("Drafts"), serverFolder("Drafts").messages.single().uid.toString(), 0)
        }
        val list = listing.requireView().findViewById<RecyclerView>(R.id.message_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }

        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()

        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        // Waits for the subject to be filled in as well, not just for compose to appear.
        val compose = waitFor { (host.childFragmentManager.primaryNavigationFragment as? MailNewFragment)?.takeIf { it.binding.subjectInput.text.toString() == "Hello" } }
        assertEquals("Hello", compose.binding.subjectInput.text.toString())
    }

    @Test
    fun aMessageWhoseSendFailsWaitsInTheOutboxAndItsResendSendsItToTheSentFolder() {
        createServerFolder("Sent")
        // The account's SMTP port takes no connection: the send fails.
        val user = screen.addUser(greenMail.imap.port, java.net.ServerSocket(0).use { it.localPort })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.activity = activity
        waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val vm = screen.mainViewModel
        // runBlocking returns the last insert's result, so outbox holds the Outbox folder's id,
        // not Sent's.
        val outbox = runBlocking {
            vm.folderRepository.insert(Folder("Sent", 0, FolderServerId("Sent"), FolderType.SENT, user.uuid, uidvalidity = 0, mailCount = 0))
            vm.folderRepository.insert(Folder("Outbox", 0, FolderServerId("Outbox"), FolderType.OUTBOX, user.uuid, uidvalidity = 0, mailCount = 0))
        }
        val message = plainMessage("Unsent")
        var failure: Exception? = null
        // The first callback is ignored; the second records the failure, which waitFor then polls
        // for.
        vm.mailEngine.sendMessage(user, message, { _, _ -> }, { failure = it })
        waitFor { failure }

        // It waits in the outbox: the list's row, the engine's row and its outbox state.
        val uid = runBlocking { vm.iolMessageRepository.getOnlyMessagesByFolder(outbox) }.single().uid
        // The engine table's id for the same uid, which the outbox state is keyed by, differs from
        // the list table's row.
        val id = runBlocking { vm.messageRepository.getMessage(outbox, uid) }!!.id
        // The graph's outbox state repository, as MainViewModel holds it.
        val outboxStates = MainViewModel::class.java.getDeclaredField("outboxStateRepository").apply { isAccessible = true }.get(vm) as OutboxStateRepository
        assertTrue(runBlocking { outboxStates.getOutboxState(user.id, id) } != null)

        // Once the server takes mail again, the outbox listing's selection bar resends it.
        runBlocking { screen.app.userRepositoryProvider.get().update(user.apply { outPort = greenMail.smtp.port }) }
        listing = NewListingFragment.newInstance(FolderDisplayUiModel(outbox, "Outbox", FolderType.OUTBOX, FolderServerId("Outbox"), user.uuid))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        val list = listing.requireView().findViewById<RecyclerView>(R.id.message_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Unsent" in texts(it) } }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performLongClick()
        val toolbar = find(activity, MailListingFragment::class.java)!!.binding.header.toolbar
        // Waits until the resend item is both in the menu and visible, which the selection of an
        // outbox row brings.
        waitFor { toolbar.menu.findItem(R.id.resend_from_outbox)?.takeIf { it.isVisible } }
        toolbar.menu.performIdentifierAction(R.id.resend_from_outbox, 0)

        assertEquals("Unsent", waitFor { greenMail.receivedMessages.firstOrNull() }.subject)
        // plainMessage's body is expected to arrive as "Hello" once trimmed of line endings.
        assertEquals("Hello", GreenMailUtil.getBody(greenMail.receivedMessages.single()).trim())
        // Sent, it leaves the outbox for the sent folder: its copy is uploaded when the queue runs next.
        val engine = vm.mailEngine
        waitFor {
            // Each poll runs the pending queue itself, so the upload of the sent copy does not
            // wait for the queue's own timing.
            runBlocking { engine.executePendingCommands(engine.pendingCommandRepository.getNextPendingCommands(), true) }
            serverFolder("Sent").messageCount.takeIf { it == 1 }
        }
        // Once sent and filed, the message's outbox state is removed.
        assertEquals(null, runBlocking { outboxStates.getOutboxState(user.id, id) })
    }

    /**
     * Collects the text of every TextView under the view, depth first; other leaf views add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to a minute. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // Real time bounds the wait, while the looper's clock advances separately by 100 ms per
        // pass.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Runs main-looper tasks due within the next 100 ms of Robolectric's clock, which
            // fires delayed UI work such as snackbar timeouts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            // The real pause gives the mail servers and background coroutines time to progress
            // between checks.
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
