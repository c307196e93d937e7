package it.iol.mail.ui.maildetail

import android.view.View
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
import it.iol.mail.ui.maildetail.view.MessageWebView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With images set to download on request, a message whose html shows a remote image opens in the
 * detail screen with the image blocked and the "show pictures" bar; its button lets the web view
 * load the image.
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailRemoteImagesTest {
    private val screen = MainGraphScreen()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() = greenMail.stop()

    private fun webView(view: View): MessageWebView? = when (view) {
        is MessageWebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun remoteImagesAreBlockedUntilThePicturesButtonIsTapped() {
        GreenMailUtil.sendMessageBody("user@localhost", "anna@localhost", "News",
            "<html><body><p>Hello</p><img src=\"http://images.localhost/a.png\"></body></html>", "text/html", greenMail.smtp.serverSetup)
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        screen.app.preferencesDataSourceProvider.get().imageDownloadMode = 0
        lateinit var identifier: MessageIdentifier
        screen.open<Fragment>(R.id.appearanceFragment) {
            identifier = runBlocking {
                val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
                fetched.b.close(false)
                val inboxId = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 1,
                    serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
                val message = LocalMessage(
                    folderId = inboxId, uid = fetched.a.single().uid.toLong(), remoteMessageId = null, mySubject = "News",
                    date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                    deleted = false, sender = "anna@localhost", senderList = "anna@localhost", toList = "user@localhost",
                    ccList = "", bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                    myMimeType = "text/html", preview = "", messagePartId = -1, previewType = "", importance = null,
                    xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                    smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                    messageSize = 0, myReferences = "", myInReplyTo = ""
                )
                MessageIdentifier(inboxId, screen.mainViewModel.messageRepository.insert(message))
            }
        }
        screen.mainViewModel.observeUsers()
        screen.mainViewModel.setCurrentMailDetail(identifier)
        val detail = MailDetailFragment.newInstance(identifier)
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()

        val bar = detail.messageHeaderBox.errorDownloadInlineLayout
        screen.settle(30_000) { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        val web = webView(detail.requireView())!!
        assertTrue(web.settings.blockNetworkLoads)

        detail.messageHeaderBox.btnPictures.performClick()
        screen.settle(1_000)
        assertEquals(View.GONE, bar.visibility)
        assertFalse(web.settings.blockNetworkLoads)
        assertTrue(detail.viewModel.showBtnPicturesClicked)
    }
}
