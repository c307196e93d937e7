package it.iol.mail.ui.directcompose

import android.content.Intent
import android.net.Uri
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.ConfigurationObject
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.mailnew.MailNewFragment
import it.iol.mail.ui.mailnew.model.Attachment
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMultipart
import java.io.File
import java.nio.file.Files
import kotlin.reflect.full.primaryConstructor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.SMTP.dynamicPort()))
    private val screen = MainGraphScreen()

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() {
        ConfigImpl.config = null
        greenMail.stop()
    }

    /** Opens the compose screen with [intent] as the system does; returns its new mail screen once the account is shown. */
    private fun compose(intent: Intent): MailNewFragment {
        screen.addUser(smtpPort = greenMail.smtp.port)
        // The downloaded app configuration, which sets the attachment size limit (25 MB).
        val config = ConfigurationObject::class.primaryConstructor!!
        ConfigImpl.config = ConfigResponse(1, 0, config.callBy(config.parameters.filter { !it.isOptional }.associateWith {
            when (it.type.classifier) { String::class -> ""; Int::class -> 0; Boolean::class -> false; else -> if (it.type.isMarkedNullable) null else emptyList<Any>() }
        }).copy(max_attachment_size = 25))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent.setClass(screen.app, ComposeActivity::class.java)).setup().get()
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

    @Test
    fun aSharedTextAndFileAreMailed() {
        // A file of another app (outside the app's private folders, which a share may not read).
        val file = File(Files.createTempDirectory("share").toFile(), "note.txt").apply { writeText("file content") }
        val fragment = compose(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared note")
                .putExtra(Intent.EXTRA_SUBJECT, "A note").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        )
        assertEquals("A note", fragment.binding.subjectInput.text.toString())
        assertTrue(fragment.binding.bodyEdit.text.toString().startsWith("Shared note"))
        // The shared file is copied in the background before it can be sent.
        screen.settle { fragment.viewModel.currentAttachmentList.value?.values?.singleOrNull()?.state == Attachment.AttachmentState.COMPLETE }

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
