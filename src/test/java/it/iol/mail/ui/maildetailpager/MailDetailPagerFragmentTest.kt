package it.iol.mail.ui.maildetailpager

import androidx.fragment.app.Fragment
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.maildetail.MailDetailFragment
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two messages of the inbox on the IMAP server (GreenMail on 127.0.0.1), stored as a sync leaves
 * them (headers, then bodies); the user taps the newer one, at the top of the list. The detail pager,
 * injected by the app's graph in MainActivity, builds its carousel from the folder (both messages, so
 * the user can swipe to the other) and opens the page of the tapped message.
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailPagerFragmentTest {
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
    fun thePagerOpensTheTappedMessageAmongItsFolder() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "First", "The first text", greenMail.smtp.serverSetup)
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Second", "The second text", greenMail.smtp.serverSetup)
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        lateinit var folder: FolderDisplayUiModel
        lateinit var tapped: MessageIdentifier
        screen.open<Fragment>(R.id.appearanceFragment) {
            runBlocking {
                val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
                fetched.b.close(false)
                val inboxId = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                    serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 2))
                folder = FolderDisplayUiModel(inboxId, "INBOX", FolderType.INBOX, FolderServerId("INBOX"), user.uuid)
                val ids = fetched.a.sortedBy { it.uid.toLong() }.zip(listOf("First", "Second")).mapIndexed { i, (remote, subject) ->
                    val uid = remote.uid.toLong()
                    // The listing's row (new table) and the detail's row (legacy table), as a sync stores both.
                    screen.mainViewModel.iolMessageRepository.insert(IOLMessage(folderId = inboxId, uid = uid, userUuid = user.uuid,
                        internalDate = Date(1_000L * (i + 1)), flags = "", read = true, subject = subject, date = Date(1_000L * (i + 1))))
                    val legacyId = screen.mainViewModel.messageRepository.insert(LocalMessage(
                        folderId = inboxId, uid = uid, remoteMessageId = null, mySubject = subject,
                        date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                        deleted = false, sender = "anna@localhost", senderList = "anna@localhost", toList = "user@localhost",
                        ccList = "", bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                        myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "", importance = null,
                        xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                        smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                        messageSize = 0, myReferences = "", myInReplyTo = ""
                    ))
                    // Then the sync downloads the body (the detail's table matches a message only once it is loaded).
                    screen.mainViewModel.mailEngine.fetchMessage(user, FolderServerId("INBOX"), uid.toString(), 0)
                    legacyId
                }
                tapped = MessageIdentifier(inboxId, ids[1])
            }
        }
        // As the listing does when a message is tapped: its folder and the message are the current ones.
        screen.mainViewModel.setCurrentFolder(folder)
        screen.mainViewModel.setCurrentMailDetail(tapped)
        screen.settle(0)
        val pager = MailDetailPagerFragment().apply { arguments = MailDetailPagerFragmentArgs(isFromListing = true).toBundle() }
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pager).commitNow()

        fun shownPage(): MailDetailFragment? = pager.adapter?.let { adapter ->
            pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.binding!!.pager.currentItem)) as MailDetailFragment?
        }
        screen.settle(30_000) { shownPage()?.currentMessage == tapped }

        // Both messages of the folder are pages; the one on screen is the tapped message's.
        assertEquals(2, pager.adapter!!.messages.size)
        assertEquals(tapped, shownPage()!!.currentMessage)
        assertEquals(tapped, screen.mainViewModel.currentMailDetail.value)
    }
}
