package it.iol.mail.ui.maildetail

import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.attachment2.DeviceParcelFileDescriptor
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.listing.NewListingFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.MessageItemBinding
import it.iol.mail.ui.mailnew.MailNewFragment
import jakarta.mail.Message
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMultipart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/**
 * Reply and forward from the detail screen (MailDetailFragment in MainActivity, from the app's
 * graph). A reply opens the compose screen with the sender as recipient and the subject prefixed;
 * the sent mail (GreenMail) names the original in In-Reply-To/References and quotes its text. A
 * forward goes through the attachment progress dialog to the compose screen, and the sent mail
 * carries the whole attachment (read through the app's attachment provider, from its pipe as on a device).
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailReplyTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail

    /** The inbox message from anna, stored and its body loaded as a sync leaves it, open in the detail. */
    private fun openDetail(attachment: ByteArray? = null, cc: String = ""): MailDetailFragment {
        if (cc.isNotEmpty()) {
            GreenMailUtil.sendMimeMessage(GreenMailUtil.createTextEmail("user@localhost", "anna@example.com", "Report", "See the report", greenMail.smtp.serverSetup)
                .apply { addRecipients(Message.RecipientType.CC, cc) })
        } else if (attachment == null) {
            GreenMailUtil.sendTextEmail("user@localhost", "anna@example.com", "Report", "See the report", greenMail.smtp.serverSetup)
        } else {
            GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@example.com", "Report", "See the report", attachment,
                "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        }
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        lateinit var identifier: MessageIdentifier
        screen.open<Fragment>(R.id.appearanceFragment) {
            identifier = runBlocking {
                val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
                fetched.b.close(false)
                val uid = fetched.a.single().uid.toLong()
                val n = if (attachment == null) 0 else 1
                // Stored as a plain folder: the mailbox's drawer can't yet show an inbox (its folder rows).
                val inboxId = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                    serverId = FolderServerId("INBOX"), type = FolderType.REGULAR, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
                val id = screen.mainViewModel.messageRepository.insert(LocalMessage(
                    folderId = inboxId, uid = uid, remoteMessageId = null, mySubject = "Report",
                    date = null, flags = null, empty = false, read = true, flagged = false, answered = false, forwarded = false,
                    deleted = false, sender = "anna@example.com", senderList = "anna@example.com", toList = "user@localhost",
                    ccList = cc, bccList = "", replyToList = "", attachmentCount = n, attachmentNotInlineCount = n,
                    myMimeType = if (n == 0) "text/plain" else "multipart/mixed", preview = "", messagePartId = -1, previewType = "",
                    importance = null, xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = n > 0,
                    smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                    messageSize = 0, myReferences = "", myInReplyTo = ""
                ))
                screen.mainViewModel.mailEngine.fetchMessage(user, FolderServerId("INBOX"), uid.toString(), 0)
                MessageIdentifier(inboxId, id)
            }
        }
        // Back on the mailbox, where the detail's actions lead from.
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.popBackStack(R.id.nav_default, false)
        screen.mainViewModel.observeUsers()
        screen.mainViewModel.setCurrentMailDetail(identifier)
        val detail = MailDetailFragment.newInstance(identifier)
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        screen.settle(30_000) { detail.viewModel.currentMessage.value != null }
        return detail
    }

    @Test
    @Config(shadows = [DeviceParcelFileDescriptor::class])
    fun aForwardCarriesTheAttachmentWhole() {
        val pdf = ByteArray(300_000) { (it * 7).toByte() }
        val detail = openDetail(pdf)
        // The device's network comes up (the attachment download waits for it).
        val connectivity = screen.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        detail.binding.bottomNavigation.menu.performIdentifierAction(R.id.forward, 0)
        // The attachment is downloaded (the progress dialog), then the compose screen opens and loads it.
        lateinit var compose: MailNewFragment
        screen.settle(30_000) {
            MainGraphScreen.find(screen.activity, MailNewFragment::class.java)?.also { compose = it }?.viewModel?.getAttachments()?.singleOrNull()?.filename != null
        }
        compose.binding.signatureView.toRecipients.setText("bob@example.com")
        compose.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { greenMail.receivedMessages.size > 1 }

        val forward = greenMail.receivedMessages.last()
        assertEquals("bob@example.com", (forward.allRecipients.single() as InternetAddress).address)
        assertTrue(forward.subject, forward.subject.endsWith("Report"))
        val parts = forward.content as MimeMultipart
        val attached = (0 until parts.count).map { parts.getBodyPart(it) }.single { it.fileName == "report.pdf" }
        assertTrue(pdf.contentEquals(attached.inputStream.readBytes()))
        // The compose screen leaves once the app has ended the send (its draft deleted): no later post reaches the next test.
        MainGraphScreen.waitFor { compose.takeIf { it.view == null } }
    }

    /** From the started mailbox: anna's message tapped, then its reply; the compose screen it opens. */
    private fun replyFromTheMailbox(): MailNewFragment {
        servers.folder("Sent")
        GreenMailUtil.sendTextEmail("user@localhost", "anna@example.com", "Report", "See the report", greenMail.smtp.serverSetup)
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        val listing = MainGraphScreen.waitFor { MainGraphScreen.find(activity, NewListingFragment::class.java)?.view?.takeIf { "Report" in MainGraphScreen.texts(it) } }
        val row = MainGraphScreen.waitFor { listing.findViewById<RecyclerView>(R.id.message_list).findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        val detail = MainGraphScreen.waitFor { MainGraphScreen.find(activity, MailDetailFragment::class.java)?.takeIf { it.view != null && it.viewModel.isBodyDownloaded } }
        detail.binding.bottomNavigation.menu.performIdentifierAction(R.id.reply, 0)
        lateinit var compose: MailNewFragment
        screen.settle(30_000) {
            MainGraphScreen.find(screen.activity, MailNewFragment::class.java)?.also { compose = it }?.binding?.subjectInput?.text?.isNotEmpty() == true
        }
        screen.settle { compose.binding.signatureView.senderText.text.toString() == "user@localhost" }
        return compose
    }

    /** The reply, sent: it leaves with the thread headers and the quote. */
    @Test
    fun aReplyIsSentWithTheThreadHeadersAndTheQuote() {
        val compose = replyFromTheMailbox()
        val original = greenMail.receivedMessages.single().messageID
        assertEquals(listOf("anna@example.com"), compose.binding.signatureView.toRecipients.addresses.map { it.address })

        compose.binding.bodyEdit.setText("Thanks")
        compose.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { greenMail.receivedMessages.size > 1 }

        val reply = greenMail.receivedMessages.last()
        assertEquals("anna@example.com", (reply.allRecipients.single() as InternetAddress).address)
        assertTrue(reply.subject, reply.subject.endsWith("Report"))
        assertEquals(original, reply.getHeader("In-Reply-To").single())
        assertEquals(original, reply.getHeader("References").single())
        val html = GreenMailUtil.getBody((reply.content as MimeMultipart).getBodyPart(1))
        assertTrue(html, html.contains("Thanks") && html.contains("See the report") && html.indexOf("Thanks") < html.indexOf("See the report"))
        // Its copy, in the account's Sent folder, names the original too.
        val copy = MainGraphScreen.waitFor { servers.folder("Sent").messages.singleOrNull()?.mimeMessage }
        assertEquals(original, copy.getHeader("In-Reply-To").single())
        MainGraphScreen.waitFor { compose.takeIf { it.view == null } }
    }

    /** The system Back key on the reply's compose screen (its draft not kept) returns to the message. */
    @Test
    fun backLeavesTheReplysComposeScreen() {
        val compose = replyFromTheMailbox()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.settle(1_000)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_NEGATIVE)?.performClick()
        MainGraphScreen.waitFor { compose.takeIf { it.view == null } }
        MainGraphScreen.waitFor { MainGraphScreen.find(screen.activity, MailDetailFragment::class.java)?.takeIf { it.isResumed } }
    }

    @Test
    fun aReplyToAllGoesToTheSenderWithTheOtherRecipientsInCc() {
        val detail = openDetail(cc = "bob@example.com")
        detail.binding.bottomNavigation.menu.performIdentifierAction(R.id.reply_to_all, 0)
        lateinit var compose: MailNewFragment
        screen.settle(30_000) {
            MainGraphScreen.find(screen.activity, MailNewFragment::class.java)?.also { compose = it }?.binding?.subjectInput?.text?.isNotEmpty() == true
        }
        screen.settle { compose.binding.signatureView.senderText.text.toString() == "user@localhost" }

        compose.onOptionsItemSelected(RoboMenuItem(R.id.send))
        val reply = MainGraphScreen.waitFor { greenMail.receivedMessages.firstOrNull { it.getHeader("In-Reply-To") != null } }
        assertEquals(listOf("anna@example.com"), reply.getRecipients(Message.RecipientType.TO).map { (it as InternetAddress).address })
        // The account (the original's To) is left out of the copies.
        assertEquals(listOf("bob@example.com"), reply.getRecipients(Message.RecipientType.CC).map { (it as InternetAddress).address })
        MainGraphScreen.waitFor { compose.takeIf { it.view == null } }
    }
}
