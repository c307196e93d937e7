/*
 * Robolectric tests that run a GreenMail IMAP and SMTP server on free ports for each test and send
 * a message with one attachment over SMTP. Each test then goes through tapAttachmentOf. It reads
 * the message's UID from IMAP, inserts matching Folder and LocalMessage rows, and has the mail
 * engine fetch the message. It then adds MailDetailFragment straight into the content view,
 * reports a network as available, and taps the attachment row. The tests then poll the top
 * NavHostFragment's primary fragment for the screen navigation opened, with 30-second waits.
 */
package it.iol.mail.ui.attachmentpreview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AttachmentUiBinding
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.emlviewer.EmlViewerFragment
import it.iol.mail.ui.emlviewer.EmlViewerViewModel
import it.iol.mail.ui.maildetail.MailDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * A tap on an attachment of a message in the detail screen (MainActivity, the app's graph): the
 * attachment is downloaded from the IMAP server (GreenMail) through the progress dialog, and the
 * attachment preview opens on it, showing its name and extension; with no app to open the type,
 * it says so instead of offering the open button, and with one the button hands it the file; an
 * attached message (message/rfc822) opens in the eml viewer, showing the inner message's subject and body.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentPreviewFragmentTest {
    private val screen = MainGraphScreen()
    /**
     * dynamicPort makes both servers bind free ports, read back later through greenMail.imap.port
     * and greenMail.smtp.port.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    @Before
    fun setUp() {
        greenMail.start()
        // Every test message is addressed to this account.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() = greenMail.stop()

    /** Opens [subject]'s message (the only one) in the detail screen and taps its attachment's row; gives the top host. */
    private fun tapAttachmentOf(subject: String): NavHostFragment {
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        lateinit var identifier: MessageIdentifier
        // The setup runs in the block passed to open, and the fragment open returns is not used.
        screen.open<Fragment>(R.id.appearanceFragment) {
            identifier = runBlocking {
                // The date range from 0 to Long.MAX_VALUE takes every message in INBOX whatever
                // its date.
                val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
                fetched.b.close(false)
                // single() fails unless INBOX holds exactly one message, whose UID ties the local
                // row to the server copy.
                val uid = fetched.a.single().uid.toLong()
                val inboxId = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                    serverId = FolderServerId("INBOX"), type = FolderType.REGULAR, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
                // The local row mirrors the sent message: multipart/mixed with one non-inline
                // attachment, the IMAP UID and the test account's uuid.
                val id = screen.mainViewModel.messageRepository.insert(LocalMessage(
                    folderId = inboxId, uid = uid, remoteMessageId = null, mySubject = subject,
                    date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                    deleted = false, sender = "anna@example.com", senderList = "anna@example.com", toList = "user@localhost",
                    ccList = "", bccList = "", replyToList = "", attachmentCount = 1, attachmentNotInlineCount = 1,
                    myMimeType = "multipart/mixed", preview = "", messagePartId = -1, previewType = "",
                    importance = null, xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = true,
                    smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                    messageSize = 0, myReferences = "", myInReplyTo = ""
                ))
                // The message is fetched by its UID string before the identifier is handed back
                // out of the block.
                screen.mainViewModel.mailEngine.fetchMessage(user, FolderServerId("INBOX"), uid.toString(), 0)
                MessageIdentifier(inboxId, id)
            }
        }
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        // Popping to nav_default without removing it clears whatever open pushed above the start
        // destination.
        host.navController.popBackStack(R.id.nav_default, false)
        screen.mainViewModel.observeUsers()
        screen.mainViewModel.setCurrentMailDetail(identifier)
        val detail = MailDetailFragment.newInstance(identifier)
        // The detail is added straight to android.R.id.content, outside the graph; commitNow puts
        // it in place before the next line runs, after its view model was given the current
        // message.
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        screen.settle(30_000) { detail.viewModel.currentMessage.value != null }
        val connectivity = screen.app.getSystemService(ConnectivityManager::class.java)
        // Every network callback registered with the shadow ConnectivityManager is told a network
        // is available before the tap.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        // The attachment's row (after the summary row) is tapped.
        val rows = detail.messageHeaderBox.attachments
        rows.scrollToPosition(1)
        // Position 0 is the summary row; measuring with an exact width of 1080 and a height of at
        // most 1920, then laying out, gives position 1 a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // The click goes to the row's icon frame, reached through the row's data binding.
        DataBindingUtil.getBinding<AttachmentUiBinding>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!.iconFrame.performClick()
        // The top host is returned so the test can see which fragment navigation made primary.
        return host
    }

    @Test
    fun aTappedAttachmentOpensInThePreview() {
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@example.com", "Report", "See the report",
            ByteArray(3000) { (it * 7).toByte() }, "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        val host = tapAttachmentOf("Report")
        var preview: AttachmentPreviewFragment? = null
        // The condition also stores the fragment in preview, so once settle returns it holds the
        // preview whose filename is filled in.
        screen.settle(30_000) {
            preview = host.childFragmentManager.primaryNavigationFragment as? AttachmentPreviewFragment
            preview?.view?.findViewById<TextView>(R.id.filename)?.text?.isNotEmpty() == true
        }

        val view = preview!!.requireView()
        assertEquals("report.pdf", view.findViewById<TextView>(R.id.filename).text.toString())
        // The title splits report.pdf into the base name here and the extension, dot included, in
        // the next view.
        assertEquals("report", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(".pdf", view.findViewById<TextView>(R.id.title_extension).text.toString())
        // No app on the device opens a PDF: the open button gives way to the unknown-format label.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_open).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.unknown_format).visibility)
    }

    @Test
    fun withAnAppForItsTypeTheOpenButtonHandsTheFileToIt() {
        val viewer = ComponentName("org.example.pdf", "org.example.pdf.Viewer")
        // An activity with an ACTION_VIEW filter for application/pdf on the shadow package manager
        // makes a viewer resolvable for the type.
        shadowOf(screen.app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf"))
        }
        val pdf = ByteArray(3000) { (it * 7).toByte() }
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@example.com", "Report", "See the report",
            pdf, "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        val host = tapAttachmentOf("Report")
        // waitFor is given a lookup that yields the open button only once it is VISIBLE.
        val open = MainGraphScreen.waitFor {
            (host.childFragmentManager.primaryNavigationFragment as? AttachmentPreviewFragment)?.view?.findViewById<View>(R.id.btn_open)?.takeIf { it.visibility == View.VISIBLE }
        }

        open.performClick()
        // The intent the button started is read back from the shadow activity.
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/pdf", started.type)
        // The manifest's file provider, which hands the file to the viewer.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply { authority = "it.iol.mail.fileprovider"; grantUriPermissions = true })
        // With the provider registered under the intent's authority, the content resolver can open
        // its URI, and the bytes read must equal those sent.
        assertTrue(pdf.contentEquals(screen.app.contentResolver.openInputStream(started.data!!)!!.use { it.readBytes() }))
    }

    @Test
    fun aTappedAttachedMessageOpensInTheEmlViewer() {
        // The inner message uses CRLF line ends and a blank line between headers and body, the
        // layout an RFC 822 message needs.
        val inner = "From: Bob <bob@example.com>\r\nTo: user@localhost\r\nSubject: Inner news\r\n" +
            "Content-Type: text/plain; charset=UTF-8\r\n\r\nHello from inside\r\n"
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@example.com", "Forward", "See the message",
            inner.toByteArray(), "message/rfc822", "inner.eml", "The message", greenMail.smtp.serverSetup)
        val host = tapAttachmentOf("Forward")
        var viewer: EmlViewerFragment? = null
        // Both the subject view and the view model's message must be ready, since the body below
        // is read from the view model, not from a view.
        screen.settle(30_000) {
            viewer = host.childFragmentManager.primaryNavigationFragment as? EmlViewerFragment
            viewer?.view?.findViewById<TextView>(R.id.subject)?.text?.isNotEmpty() == true &&
                ViewModelProvider(viewer!!)[EmlViewerViewModel::class.java].currentMessage.value != null
        }

        assertEquals("Inner news", viewer!!.requireView().findViewById<TextView>(R.id.subject).text.toString())
        val body = ViewModelProvider(viewer!!)[EmlViewerViewModel::class.java].currentMessage.value!!.text
        // Passing the body as the failure message shows the text that was found if the check
        // fails.
        assertTrue(body, body.contains("Hello from inside"))
    }
}
