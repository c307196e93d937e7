package it.iol.mail.ui.directcompose

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.mailnew.MailNewFragment
import it.iol.mail.ui.mailnew.model.Attachment
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMultipart
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * Another app hands a share or a mailto: link to the compose screen (ComposeActivity, injected by the
 * app's graph): the new mail screen opens filled from the intent, and Send mails it over SMTP (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class ComposeActivityTest {
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

    /**
     * The app has been started once (it has its account and the configuration it downloads); [intent] then
     * opens the compose screen that the manifest names for it. Returns its new mail screen once the account is shown.
     */
    private fun compose(intent: Intent): MailNewFragment {
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        screen.launch()
        // The share starts the app's process anew: the configuration is read from the file it was saved to.
        ConfigImpl.config = null
        val component = screen.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent.setClassName(component.packageName, component.name)).setup().get()
        screen.settle { MainGraphScreen.find(activity, MailNewFragment::class.java)?.view != null }
        val fragment = MainGraphScreen.find(activity, MailNewFragment::class.java)!!
        screen.settle { fragment.binding.signatureView.senderText.text.toString() == "user@localhost" }
        return fragment
    }

    private fun send(fragment: MailNewFragment) {
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { greenMail.receivedMessages.isNotEmpty() }
        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
    }

    /** Another app's provider, which serves its own files (content://com.example.notes.files/NAME). */
    class NotesProvider : ContentProvider() {
        val folder: File = Files.createTempDirectory("notes").toFile()
        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/plain"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(folder, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf<Any>(uri.lastPathSegment!!, File(folder, uri.lastPathSegment!!).length()))
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aSharedTextAndFileAreMailed() {
        // A file of another app, which its own provider serves (the app's private files may not be shared).
        val notes = Robolectric.buildContentProvider(NotesProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.example.notes.files"; packageName = "com.example.notes" }).get()
        File(notes.folder, "note.txt").writeText("file content")
        val fragment = compose(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared note")
                .putExtra(Intent.EXTRA_SUBJECT, "A note").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.notes.files/note.txt"))
        )
        assertEquals("A note", fragment.binding.subjectInput.text.toString())
        assertTrue(fragment.binding.bodyEdit.text.toString().startsWith("Shared note"))
        // The shared file is copied in the background before it can be sent.
        screen.settle { fragment.viewModel.currentAttachmentList.value?.values?.singleOrNull()?.state == Attachment.AttachmentState.COMPLETE }
        assertEquals(View.VISIBLE, fragment.binding.attachmentList.visibility)

        fragment.binding.signatureView.toRecipients.setText("friend@example.com")
        send(fragment)
        val sent = greenMail.receivedMessages.single()
        assertEquals("friend@example.com", (sent.allRecipients.single() as InternetAddress).address)
        assertEquals("A note", sent.subject)
        val parts = sent.content as MimeMultipart
        assertTrue(GreenMailUtil.getBody(parts.getBodyPart(0)).contains("Shared note"))
        val attachment = (0 until parts.count).map { parts.getBodyPart(it) }.single { it.fileName == "note.txt" }
        assertEquals("file content", attachment.inputStream.reader().readText())
    }

    @Test
    fun aMailtoLinkFillsRecipientSubjectAndBody() {
        val fragment = compose(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:friend@example.com?subject=Hi&body=From%20a%20link")))
        assertEquals("Hi", fragment.binding.subjectInput.text.toString())

        send(fragment)
        val sent = greenMail.receivedMessages.single()
        assertEquals("friend@example.com", (sent.allRecipients.single() as InternetAddress).address)
        assertEquals("Hi", sent.subject)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("From a link"))
    }
}
