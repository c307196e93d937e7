package it.iol.mail.ui.mailnew

import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import jakarta.mail.internet.InternetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * Writing a new mail on the compose screen, opened from the mailbox in the app: a recipient, a
 * subject and a text typed, then Send; the mail leaves the starred account over SMTP (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class MailNewFragmentTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.SMTP.dynamicPort()))
    private val screen = MainGraphScreen()

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() = greenMail.stop()

    @Test
    fun aTypedMailIsSent() {
        screen.addUser(smtpPort = greenMail.smtp.port)
        val fragment = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        val binding = fragment.binding
        // The sender field shows the account once the accounts are loaded.
        screen.settle { binding.signatureView.senderText.text.toString() == "user@localhost" }

        binding.signatureView.toRecipients.setText("friend@example.com")
        binding.subjectInput.setText("Hello")
        binding.bodyEdit.setText("Typed text")
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))
        screen.settle(30_000) { greenMail.receivedMessages.isNotEmpty() }

        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
        val sent = greenMail.receivedMessages.single()
        assertEquals("friend@example.com", (sent.allRecipients.single() as InternetAddress).address)
        assertEquals("Hello", sent.subject)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("Typed text"))
    }
}
