package it.iol.mail.ui.maildetail

import android.net.Uri
import androidx.fragment.app.Fragment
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A message of the account's inbox on the IMAP server (GreenMail on 127.0.0.1), stored with its
 * headers only as a sync leaves it, opens in the detail screen of the app (MainActivity, the
 * screen and its view model from the app's graph): the screen fetches the body first and shows
 * the subject, the text and the attachment.
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailFragmentTest {
    private val screen = MainGraphScreen()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() = greenMail.stop()

    @Test
    fun aStoredMessageOpensWithItsBodyAndAttachment() {
        val pdf = ByteArray(2000) { (it * 3).toByte() }
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@localhost", "Report", "See the report", pdf,
            "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        lateinit var identifier: MessageIdentifier
        screen.open<Fragment>(R.id.appearanceFragment) {
            identifier = runBlocking {
                val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
                fetched.b.close(false)
                val inboxId = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 1,
                    serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
                val message = LocalMessage(
                    folderId = inboxId, uid = fetched.a.single().uid.toLong(), remoteMessageId = null, mySubject = "Report",
                    date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                    deleted = false, sender = "anna@localhost", senderList = "anna@localhost", toList = "user@localhost",
                    ccList = "", bccList = "", replyToList = "", attachmentCount = 1, attachmentNotInlineCount = 1,
                    myMimeType = "multipart/mixed", preview = "", messagePartId = -1, previewType = "", importance = null,
                    xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = true,
                    smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                    messageSize = 0, myReferences = "", myInReplyTo = ""
                )
                MessageIdentifier(inboxId, screen.mainViewModel.messageRepository.insert(message))
            }
        }
        // As the detail pager does: it follows the stored account, marks the chosen message and
        // makes its pages.
        screen.mainViewModel.observeUsers()
        screen.mainViewModel.setCurrentMailDetail(identifier)
        val detail = MailDetailFragment.newInstance(identifier)
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()

        screen.settle(30_000) { detail.viewModel.currentMessage.value != null }

        val shown = detail.viewModel.currentMessage.value!!
        assertTrue(shown.text, shown.text.contains("See the report"))
        // The attachment row (beside the summary row the screen adds, which has no content).
        assertEquals(listOf("report.pdf"), detail.adapter!!.currentList.filter { it.internalUri != Uri.EMPTY }.map { it.displayName })
        assertEquals("Report", detail.messageHeaderBox.subject.text.toString())
    }
}
