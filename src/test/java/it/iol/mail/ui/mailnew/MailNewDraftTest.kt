package it.iol.mail.ui.mailnew

import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderItemBinding
import app.databinding.MessageItemBinding
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.maillisting.MailListingFragment
import jakarta.mail.Flags
import jakarta.mail.Multipart
import jakarta.mail.internet.MimeMessage
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowNetwork
import androidx.navigation.fragment.NavHostFragment
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * Drafts on the compose screen, opened in the app with the starred account: the "other" popup's
 * save stores the mail in the account's Drafts folder (GreenMail IMAP) and locally; a draft
 * reopened from that folder fills the screen, and sending it removes the draft.
 */
@RunWith(RobolectricTestRunner::class)
class MailNewDraftTest {
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

    @Before
    fun setUp() {
        // The app's configuration (its mail size limit), as the start screen keeps it from the config server.
        File(screen.app.cacheDir, "jsonConfig").apply { mkdirs() }.resolve("config.json").writeText(URL(servers.configServer.baseUrl + "v2/libero.json").readText())
    }

    private fun serverFolder(name: String) =
        greenMail.managers.imapHostManager.createMailbox(greenMail.managers.userManager.getUser("user@localhost"), name)

    /** Opens compose with [directions] for an account whose Drafts and Trash folders are known locally; returns the local Drafts id. */
    private fun openCompose(directions: () -> DefaultFragmentDirections.ActionNavDefaultToMailNewFragment): Pair<MailNewFragment, Long> {
        val user = screen.addUser(imapPort = greenMail.imap.port, smtpPort = greenMail.smtp.port)
        val fragment = screen.open<MailNewFragment>(directions())
        val folders = fragment.viewModel.getFolderRepository()
        val draftsId = runBlocking {
            folders.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, user.uuid, uidvalidity = 0, mailCount = 0))
            folders.insert(Folder("Drafts", 0, FolderServerId("Drafts"), FolderType.DRAFTS, user.uuid, uidvalidity = 0, mailCount = 0))
        }
        screen.settle { fragment.binding.signatureView.senderText.text.toString() == "user@localhost" }
        return fragment to draftsId
    }

    @Test
    fun theOtherPopupSavesTheDraft() {
        val drafts = serverFolder("Drafts")
        val (fragment, draftsId) = openCompose { DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null) }
        fragment.binding.signatureView.toRecipients.setText("friend@example.com")
        fragment.binding.subjectInput.setText("Unfinished")
        fragment.binding.bodyEdit.setText("To be continued")

        fragment.onOptionsItemSelected(RoboMenuItem(R.id.other))
        shadowOf(screen.app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.btn_save_draft).performClick()
        val local = { runBlocking { fragment.viewModel.getMessageRepository().getMessagesByFolder(draftsId) } }
        screen.settle(30_000) { local().isNotEmpty() }

        assertEquals("Unfinished", drafts.messages.single().mimeMessage.subject)
        assertEquals("Unfinished", local().single().subject)
    }

    /** Leaving a changed mail with back asks whether to keep it; yes saves it as a draft. */
    @Test
    fun backOffersToSaveTheDraft() {
        val drafts = serverFolder("Drafts")
        val (fragment, _) = openCompose { DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null) }
        fragment.binding.subjectInput.setText("Left behind")

        screen.activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        screen.settle(30_000) { drafts.messageCount == 1 }

        assertEquals("Left behind", drafts.messages.single().mimeMessage.subject)
    }

    /**
     * From the mailbox started with the account: a new mail left with back and saved in the dialog; the drawer's
     * Drafts row lists it, a tap on its row opens it in compose, and its send delivers it and removes the draft.
     */
    @Test
    fun aDraftSavedFromTheMailboxIsReopenedFromTheDrawersDraftsAndSent() {
        val drafts = serverFolder("Drafts")
        serverFolder("Trash")
        screen.addUser(imapPort = greenMail.imap.port, smtpPort = greenMail.smtp.port)
        val activity = screen.launch()
        waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }.binding.newMailButton.performClick()
        val compose = waitFor { find(activity, MailNewFragment::class.java)?.takeIf { it.view != null } }
        screen.settle { compose.binding.signatureView.senderText.text.toString() == "user@localhost" }
        // The recipient typed, then the subject field's focus makes it a recipient.
        compose.binding.signatureView.toRecipients.apply { requestFocus(); setText("chiara.galli@posta.example") }
        compose.binding.subjectInput.apply { requestFocus(); setText("Choir rehearsal notes") }
        compose.binding.bodyEdit.setText("Bring the new scores")
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        screen.settle(30_000) { drafts.messageCount == 1 }

        // The drawer's Drafts row (scrolled to, when the quota box leaves the list less room), then the draft's row.
        val folders = screen.openDrawer(activity).findViewById<RecyclerView>(R.id.folder_list)
        DataBindingUtil.getBinding<FolderItemBinding>(waitFor { row(folders, "Drafts") ?: run { folders.scrollBy(0, folders.height); null } })!!.rootLayout.performClick()
        val list = waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "Choir rehearsal notes" in texts(it) } }.findViewById<RecyclerView>(R.id.message_list)
        // The mailbox's title names the folder.
        waitFor { find(activity, MailListingFragment::class.java)?.binding?.header?.toolbarTitle?.text?.toString()?.takeIf { it == "Drafts" } }
        DataBindingUtil.getBinding<MessageItemBinding>(waitFor { row(list, "Choir rehearsal notes") })!!.itemContainer.performClick()

        val draft = waitFor { find(activity, MailNewFragment::class.java)?.takeIf { it !== compose && it.binding.subjectInput.text.toString() == "Choir rehearsal notes" } }
        screen.settle { draft.binding.bodyEdit.text.toString().startsWith("Bring the new scores") }
        assertEquals(listOf("chiara.galli@posta.example"), draft.binding.signatureView.toRecipients.addresses.map { it.address })
        assertTrue(draft.binding.bodyEdit.text.toString().startsWith("Bring the new scores"))

        draft.binding.toolbar.menu.performIdentifierAction(R.id.send, 0)
        val received = { greenMail.managers.userManager.getUserByEmail("chiara.galli@posta.example")?.let { greenMail.managers.imapHostManager.getInbox(it).messages.map { m -> m.mimeMessage } }.orEmpty() }
        screen.settle(30_000) { received().isNotEmpty() && drafts.messageCount == 0 }
        assertEquals("Choir rehearsal notes", received().single().subject)
        assertEquals(0, drafts.messageCount)
    }

    /** A draft saved on the server by another client (only in its Drafts) opens from the drawer's Drafts list in compose. */
    @Test
    fun aDraftOnlyOnTheServerOpensFromTheDrawersDrafts() {
        serverFolder("Drafts").appendMessage(MimeMessage(GreenMailUtil.getSession(greenMail.imap.serverSetup)).apply {
            setFrom("user@localhost"); setRecipients(jakarta.mail.Message.RecipientType.TO, "chiara.galli@posta.example")
            subject = "Choir rehearsal notes"; setText("Bring the new scores")
        }, Flags(Flags.Flag.DRAFT), java.util.Date())
        serverFolder("Trash")
        screen.addUser(imapPort = greenMail.imap.port, smtpPort = greenMail.smtp.port)
        val activity = screen.launch()
        waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }

        val folders = screen.openDrawer(activity).findViewById<RecyclerView>(R.id.folder_list)
        DataBindingUtil.getBinding<FolderItemBinding>(waitFor { row(folders, "Drafts") ?: run { folders.scrollBy(0, folders.height); null } })!!.rootLayout.performClick()
        val list = waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "Choir rehearsal notes" in texts(it) } }.findViewById<RecyclerView>(R.id.message_list)
        DataBindingUtil.getBinding<MessageItemBinding>(waitFor { row(list, "Choir rehearsal notes") })!!.itemContainer.performClick()

        val draft = waitFor { find(activity, MailNewFragment::class.java)?.takeIf { it.view != null && it.binding.subjectInput.text.toString() == "Choir rehearsal notes" } }
        screen.settle { draft.binding.bodyEdit.text.toString().startsWith("Bring the new scores") }
        assertEquals(listOf("chiara.galli@posta.example"), draft.binding.signatureView.toRecipients.addresses.map { it.address })
        assertTrue(draft.binding.bodyEdit.text.toString().startsWith("Bring the new scores"))
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    /**
     * The automatic save (the compose timer's task, every five minutes) keeps the draft it made:
     * the next save replaces it, and the send removes it.
     */
    @Test
    fun theAutomaticSaveKeepsItsDraftForTheNextSaveAndTheSend() {
        val drafts = serverFolder("Drafts")
        serverFolder("Trash")
        val (fragment, _) = openCompose { DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null) }
        fragment.binding.signatureView.toRecipients.setText("friend@example.com")
        fragment.binding.subjectInput.setText("First")

        // The task the screen's timer runs every five minutes, run now.
        val autoSave = MailNewFragment::class.java.getDeclaredField("timerTask").apply { isAccessible = true }.get(fragment) as java.util.TimerTask
        autoSave.run()
        screen.settle(30_000) { fragment.viewModel.getCurrentDraftId() != null }
        val first = fragment.viewModel.getCurrentDraftId()
        assertEquals("First", drafts.messages.single().mimeMessage.subject)

        // The next one replaces it: the first draft's delete is queued (it runs with the queue).
        fragment.binding.subjectInput.setText("Second")
        autoSave.run()
        screen.settle(30_000) { fragment.viewModel.getCurrentDraftId() != first }
        assertEquals("Second", runBlocking { fragment.viewModel.getMessageRepository().getMessageFromId(fragment.viewModel.getCurrentDraftId()!!) }!!.subject)

        // The send runs the queue: neither draft is left.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { drafts.messageCount == 0 }
        assertEquals(0, drafts.messageCount)
    }

    /**
     * A draft with a PDF, tapped in the Drafts list, opens in compose with its attachment, through
     * the progress dialog that downloads the draft's attachments; the send carries it.
     */
    @Test
    fun aTappedDraftWithAnAttachmentOpensInComposeWithIt() {
        tapDraftAndSend(leftOnServer = false)
        // The list handed it to the progress dialog (opened from a draft, code 5), which opened compose.
        assertEquals(listOf("plan.pdf"), screen.mainViewModel.currentDraftAttachments.value!!.map { it.displayName })
    }

    /**
     * A draft whose PDF is stored only on the server (the sync kept its structure, not its content):
     * the progress dialog downloads it, compose opens with it (stored with the draft), and the send
     * carries it.
     */
    @Test
    fun aDraftsAttachmentLeftOnTheServerIsDownloadedIntoCompose() {
        tapDraftAndSend(leftOnServer = true)
        assertEquals(listOf("plan.pdf"), screen.mainViewModel.pendingAttachmentViewInfoAvailable.value!!.map { it.displayName })
    }

    /** The draft "With plan" with plan.pdf ([leftOnServer]: its content not stored), tapped in the Drafts list and sent from compose. */
    private fun tapDraftAndSend(leftOnServer: Boolean) {
        val pdf = "%PDF-1.4 plan".toByteArray()
        val drafts = serverFolder("Drafts")
        serverFolder("Trash")
        drafts.appendMessage(MimeMessage(GreenMailUtil.getSession(greenMail.imap.serverSetup)).apply {
            setFrom("user@localhost"); setRecipients(jakarta.mail.Message.RecipientType.TO, "friend@example.com"); subject = "With plan"
            setContent(GreenMailUtil.createMultipartWithAttachment("See the plan", pdf, "application/pdf", "plan.pdf", "The plan"))
        }, Flags(), java.util.Date())
        val user = screen.addUser(imapPort = greenMail.imap.port, smtpPort = greenMail.smtp.port)
        screen.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val connectivity = screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitFor { find(screen.activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        // The Drafts list; its row in the engine's table is stored after another one (the two tables' ids
        // differ) and the draft's body is downloaded by the engine as its sync does.
        val uid = drafts.messages.single().uid
        val messages = screen.mainViewModel.messageRepository
        val folder = runBlocking {
            val id = screen.mainViewModel.folderRepository.insert(Folder("Drafts", 1, FolderServerId("Drafts"), FolderType.DRAFTS, user.uuid, uidvalidity = 0, mailCount = 1))
            for (u in listOf(uid + 100, uid)) messages.insert(LocalMessage(
                folderId = id, uid = u, remoteMessageId = null, mySubject = "With plan",
                date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                deleted = false, sender = "user@localhost", senderList = "user@localhost", toList = "friend@example.com",
                ccList = "", bccList = "", replyToList = "", attachmentCount = 1, attachmentNotInlineCount = 1,
                myMimeType = "multipart/mixed", preview = "", messagePartId = -1, previewType = "", importance = null,
                xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = true,
                smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 0, myReferences = "", myInReplyTo = ""
            ).apply { isBodyLoaded = true })
            FolderDisplayUiModel(id, "Drafts", FolderType.DRAFTS, FolderServerId("Drafts"), user.uuid)
        }
        val listing = NewListingFragment.newInstance(folder)
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        waitFor { texts(listing.requireView()).firstOrNull { it == "With plan" } }
        runBlocking {
            screen.mainViewModel.mailEngine.fetchMessage(user, FolderServerId("Drafts"), uid.toString(), 0)
            // The attachment's part without its content, as a sync that fetched only the structure stores it.
            if (leftOnServer) messages.getMessagePartId(messages.getMessagesByFolder(folder.id).single { it.uid == uid }.messagePartId, "2")!!
                .apply { dataLocation = 0; data = null }.let { messages.updateMessageParts(it) }
        }
        val list = listing.requireView().findViewById<RecyclerView>(R.id.message_list)

        DataBindingUtil.getBinding<MessageItemBinding>(waitFor { list.findViewHolderForAdapterPosition(0)?.itemView })!!.itemContainer.performClick()

        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        val compose = waitFor { (host.childFragmentManager.primaryNavigationFragment as? MailNewFragment)?.takeIf { it.viewModel.currentAttachmentList.value?.values?.singleOrNull()?.state == Attachment.AttachmentState.COMPLETE } }
        assertEquals("plan.pdf" to pdf.size.toLong(), compose.viewModel.currentAttachmentList.value!!.values.single().let { it.name to it.size })

        compose.onOptionsItemSelected(RoboMenuItem(R.id.send))
        val received = { greenMail.managers.userManager.getUserByEmail("friend@example.com")?.let { greenMail.managers.imapHostManager.getInbox(it).messages.map { m -> m.mimeMessage } }.orEmpty() }
        screen.settle(30_000) { received().isNotEmpty() }
        val parts = received().single().content as Multipart
        assertEquals("plan.pdf", (0 until parts.count).map { parts.getBodyPart(it) }.single { it.fileName != null }.fileName)
    }
}
