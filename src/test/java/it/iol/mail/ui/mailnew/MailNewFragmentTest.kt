package it.iol.mail.ui.mailnew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.icegreen.greenmail.util.GreenMailUtil
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.mailnew.adapter.RecipientAdapter
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.mailnew.model.Attachment
import jakarta.mail.internet.InternetAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

/**
 * Writing a new mail on the compose screen, opened from the mailbox in the app: a recipient, a
 * subject and a text typed, then Send; the mail leaves the starred account over SMTP (GreenMail).
 * A file is attached through the bottom bar's attachment dialog and the system file picker.
 */
@RunWith(RobolectricTestRunner::class)
class MailNewFragmentTest {
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

    /** From the started mailbox, as a user writes a mail: its compose button, then Send; the mail is on the server and in Sent. */
    @Test
    fun aMailWrittenFromTheMailboxsButtonIsSent() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Welcome", "The first message", greenMail.smtp.serverSetup)
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@localhost", "Notes", "See the notes", "Some notes".toByteArray(), "text/plain", "notes.txt", "Notes", greenMail.smtp.serverSetup)
        val sentBox = servers.folder("Sent")
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        MainGraphScreen.waitFor { MainGraphScreen.find(activity, NewListingFragment::class.java)?.view?.takeIf { "Notes" in MainGraphScreen.texts(it) } }
        screen.settle(3_000)
        val mailbox = MainGraphScreen.find(activity, MailListingFragment::class.java)!!
        mailbox.binding.newMailButton.performClick()
        val fragment = MainGraphScreen.waitFor { MainGraphScreen.find(activity, MailNewFragment::class.java)?.takeIf { it.view != null } }
        val binding = fragment.binding
        // The sender field shows the account once the accounts are loaded.
        screen.settle { binding.signatureView.senderText.text.toString() == "user@localhost" }

        binding.signatureView.toRecipients.setText("friend@example.com")
        binding.subjectInput.setText("Hello")
        binding.bodyEdit.setText("Typed text")
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        val sent = MainGraphScreen.waitFor { greenMail.receivedMessages.firstOrNull { it.subject == "Hello" } }
        assertEquals("friend@example.com", (sent.allRecipients.single() as InternetAddress).address)
        assertEquals("Hello", sent.subject)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("Typed text"))
        // Its copy is in the account's Sent folder.
        MainGraphScreen.waitFor { sentBox.messages.singleOrNull()?.mimeMessage?.takeIf { it.subject == "Hello" } }
        // The compose screen leaves once the app has ended the send: no later post reaches the next test.
        MainGraphScreen.waitFor { fragment.takeIf { it.view == null } }
    }

    /**
     * The To field looks the typed text up in the account's contacts (a manual account's: those its
     * mail gave, stored on the device); the tapped suggestion is the recipient of the sent mail.
     */
    @Test
    fun aSuggestedContactTappedInTheToFieldGetsTheMail() {
        screen.addUser(smtpPort = greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL }
        runBlocking { screen.app.contactRepository.insert(IOLContact("anna@example.com", java.util.Date(), name = "Anna Bianchi", suggestion = true, account = "user@localhost")) }
        val fragment = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        screen.settle { fragment.binding.signatureView.senderText.text.toString() == "user@localhost" }
        val to = fragment.binding.signatureView.toRecipients
        to.requestFocus()
        to.append("bian")

        val suggestions = MainGraphScreen.waitFor { (to.adapter as RecipientAdapter).takeIf { to.isPopupShowing && it.count == 1 } }
        val row = suggestions.getView(0, null, to.parent as android.view.ViewGroup)
        (row.tag as RecipientAdapter.RecipientTokenHolder).container.performClick()
        fragment.binding.subjectInput.setText("Hello")
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { greenMail.receivedMessages.isNotEmpty() }

        assertEquals("anna@example.com", (greenMail.receivedMessages.single().allRecipients.single() as InternetAddress).address)
        MainGraphScreen.waitFor { fragment.takeIf { it.view == null } }
    }

    /** The bottom bar's attachment button opens the attachment dialog; its file entry asks the system picker, whose file is attached. */
    @Test
    fun aFilePickedFromTheAttachmentDialogIsAttached() {
        screen.addUser()
        // The app's configuration (its attachment size limit), as the start screen keeps it from the config server.
        val configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1, server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)).start()
        File(screen.app.cacheDir, "jsonConfig").apply { mkdirs() }.resolve("config.json").writeText(URL(configServer.baseUrl + "v2/libero.json").readText())
        configServer.stop()
        shadowOf(screen.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val fragment = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        fragment.binding.btnAttachment.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_file).performClick()
        screen.settle()

        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        val file = File.createTempFile("notes", ".txt").apply { deleteOnExit(); writeText("Some notes") }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Its name and size are read, checked against the configured limit and its content loaded.
        screen.settle { fragment.viewModel.currentAttachmentList.value?.values?.singleOrNull()?.state == Attachment.AttachmentState.COMPLETE }
        val attached = fragment.viewModel.currentAttachmentList.value!!.values.single()
        assertEquals(Uri.fromFile(file) to file.name, attached.uri to attached.name)
        // The list shows a summary row (count and size) and the file, once its diff (a background thread's) is applied.
        screen.settle { fragment.binding.attachmentList.adapter!!.itemCount == 2 }
        assertEquals(2, fragment.binding.attachmentList.adapter!!.itemCount)
        // The file's row shows beside the summary row in the horizontal list.
        screen.settle(1_000)
        val list = fragment.binding.attachmentList
        val (summary, row) = list.getChildAt(0) to list.getChildAt(1)
        assertTrue(row.width > 0 && row.left >= summary.right && row.left < list.width)
    }

    /**
     * A mail with a picture: Send offers the picture's sizes (ResizeAttachmentsDialog), and the size
     * chosen there sends the mail with it.
     */
    @Test
    fun aPictureIsSentAtTheSizeChosenInTheResizeDialog() {
        screen.addUser(smtpPort = greenMail.smtp.port)
        val configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1, server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)).start()
        File(screen.app.cacheDir, "jsonConfig").apply { mkdirs() }.resolve("config.json").writeText(URL(configServer.baseUrl + "v2/libero.json").readText())
        configServer.stop()
        val fragment = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        screen.settle { fragment.binding.signatureView.senderText.text.toString() == "user@localhost" }
        fragment.binding.signatureView.toRecipients.setText("friend@example.com")
        fragment.binding.subjectInput.setText("Holiday")
        val picture = File.createTempFile("beach", ".png").apply { deleteOnExit(); writeBytes(ByteArray(2000) { it.toByte() }) }
        fragment.viewModel.loadAttachmentMetadata(screen.app, listOf(Attachment.createAttachment(Uri.fromFile(picture), "image/png", false, false, null)), false, Long.MAX_VALUE)
        screen.settle { fragment.viewModel.currentAttachmentList.value?.values?.singleOrNull()?.state == Attachment.AttachmentState.COMPLETE }

        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        val real = screen.app.getString(R.string.mail_new_attachments_resize_dialog_btn_real)
        val button = MainGraphScreen.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { buttons(it) }?.firstOrNull { it.text.startsWith(real) }
        }
        button.performClick()
        screen.settle(30_000) { greenMail.receivedMessages.isNotEmpty() }

        val sent = greenMail.receivedMessages.single()
        assertEquals("Holiday", sent.subject)
        val parts = sent.content as jakarta.mail.Multipart
        assertEquals(picture.name, (0 until parts.count).map { parts.getBodyPart(it) }.single { it.fileName != null }.fileName)
        MainGraphScreen.waitFor { fragment.takeIf { it.view == null } }
    }

    private fun buttons(v: View): List<android.widget.Button> = when (v) {
        is android.widget.Button -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }
}
