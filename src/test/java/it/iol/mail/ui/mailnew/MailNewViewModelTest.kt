package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import app.folder.FolderType
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.message.loader.ComposedMessage
import app.message.loader.MessageFormat
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.main.MainActivity
import jakarta.mail.Flags
import jakarta.mail.internet.InternetAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Writing a new mail: the compose screen's view model, as the app's graph builds it for the main
 * activity, sends what was typed (recipient, subject, text) from the starred account over SMTP
 * (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class MailNewViewModelTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.SMTP.dynamicPort(), ServerSetupTest.IMAP.dynamicPort()))
    private val screen = MainGraphScreen()

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() = greenMail.stop()

    /** The compose screen's view model as the main activity's graph gives it, once it has picked the starred account. */
    private fun composeViewModel(): MailNewViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[MailNewViewModel::class.java]
        screen.settle { viewModel.selectedUser != null }
        return viewModel
    }

    @Test
    fun aTypedMailIsSentToItsRecipient() {
        val user = screen.addUser(smtpPort = greenMail.smtp.port)
        val viewModel = composeViewModel()
        assertEquals(user.email, viewModel.selectedUser?.email)

        // What the screen's createMessageBuilder takes from the fields.
        val message = ComposedMessage.create().apply {
            setTo(listOf(Address("friend@localhost", "Friend")))
            subject = "Hello"
            text = "Typed text"
            messageFormat = MessageFormat.TEXT
            priority = "3"
            importance = viewModel.getImportanceFromPriority("3")
        }
        viewModel.sendEmail(message)

        assertTrue(greenMail.waitForIncomingEmail(30000, 1))
        val sent = greenMail.receivedMessages.single()
        assertEquals("friend@localhost", (sent.allRecipients.single() as InternetAddress).address)
        assertEquals("Hello", sent.subject)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("Typed text"))
    }

    /**
     * Choosing the sender signs the body: the first choice appends its signature, another account
     * swaps a trailing signature for its own, and an account without one takes it away.
     */
    @Test
    fun theSenderSignatureIsAddedSwappedAndRemoved() {
        val user = screen.addUser()
        val viewModel = composeViewModel()

        val signed = viewModel.onSpinnerSelectedUser(user, false, "Hi", "Bob", null)
        assertEquals("Hi\n--\nBob", signed)
        val swapped = viewModel.onSpinnerSelectedUser(user, false, signed!!, "Ann", "Bob")
        assertEquals("Hi\n--\nAnn", swapped)
        assertEquals("Hi", viewModel.onSpinnerSelectedUser(user, false, swapped!!, "", "Ann"))
        // A body taken from a report or a draft is never re-signed.
        assertEquals(null, viewModel.onSpinnerSelectedUser(user, true, "Hi", "Bob", null))
    }

    /** Another sender swaps only the trailing signature, not the same block earlier in the body. */
    @Test
    fun anotherSenderLeavesTheSignatureInTheQuotedTextAlone() {
        val user = screen.addUser()
        val viewModel = composeViewModel()

        val signed = viewModel.onSpinnerSelectedUser(user, false, "Hi\n\nOld text\n--\nBob", "Bob", null)
        assertEquals("Hi\n\nOld text\n--\nBob\n--\nAnn", viewModel.onSpinnerSelectedUser(user, false, signed!!, "Ann", "Bob"))
    }

    /** Saving the mail as a draft (the screen's save) puts it, flagged as a draft, in the account's Drafts folder on the server. */
    @Test
    fun aSavedDraftGoesToTheDraftsFolder() {
        val user = screen.addUser(imapPort = greenMail.imap.port, smtpPort = greenMail.smtp.port)
        val drafts = greenMail.managers.imapHostManager.createMailbox(greenMail.managers.userManager.getUser("user@localhost"), "Drafts")
        val viewModel = composeViewModel()
        runBlocking {
            viewModel.getFolderRepository().insert(
                Folder("Drafts", 0, FolderServerId("Drafts"), FolderType.DRAFTS, user.uuid, uidvalidity = 0, mailCount = 0)
            )
        }

        viewModel.checkToSaveDraftAndSave(ComposedMessage.create().apply {
            setTo(listOf(Address("friend@localhost")))
            subject = "Unfinished"
            text = "To be continued"
        })
        screen.settle(30_000) { viewModel.saveDraft.value != null }

        assertTrue(viewModel.saveDraft.value!!.finishAfterDraftSaved)
        val saved = drafts.messages.single().mimeMessage
        assertEquals("Unfinished", saved.subject)
        assertTrue(saved.flags.contains(Flags.Flag.DRAFT))
    }

    /**
     * The starred account's login check on the share screen: an ordinary account (none of the legacy,
     * obsolete and change-password flags set) writes on; one that must change its password is sent to change it.
     */
    @Test
    fun onlyAnAccountThatMustChangeItsPasswordIsSentToChangeIt() {
        val user = screen.addUser()
        val viewModel = composeViewModel()
        var mustChange = false
        MailNewViewModel::class.java.getDeclaredField("loginCheckUseCase").apply { isAccessible = true }.set(viewModel, object : LoginCheckUseCase {
            override suspend fun execute(user: User) = LoginCheckResult.Success(LoginCheckManager.LoginCheckResult(
                0, 300_000, null, emptyList(), false, "", mustChange, mustChange, mustChange, false, null, null))
        })

        runBlocking { viewModel.doLoginCheck(user) }
        screen.settle(0)
        assertNull(viewModel.changePassword.value)
        mustChange = true
        runBlocking { viewModel.doLoginCheck(user) }
        screen.settle(0)
        assertEquals(user.email, viewModel.changePassword.value?.email)
    }
}
