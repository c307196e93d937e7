/*
 * Checks the share-to-send path end to end: each test stores a starred account that points at the
 * local SMTP server and installs a downloaded configuration. It then builds SendActivity with a
 * share intent and polls until the activity has started a service and is finishing. Finally it
 * runs SendService with that same captured intent and reads back what GreenMail received.
 * GreenMail starts before each test and stops after it, and the static configuration is cleared at
 * the same point, so nothing carries over between tests.
 */
package it.iol.mail.ui.directsend

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.services.SendService
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.ConfigurationObject
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMultipart
import java.io.File
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sending from the share sheet: another app shares a text with the mail app's send screen, which
 * hands it to the send service; the mail goes out from the starred account over SMTP (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class SendActivityTest {
    /**
     * A dynamic port lets the server bind any free port; the stored account reads the real port
     * from greenMail.smtp.port once the server has started.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.SMTP.dynamicPort()))

    @Before
    fun setUp() {
        greenMail.start()
        // The login matches the address and password of the account inserted in shareWithTheApp,
        // so the outgoing connection authenticates as that user.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
    }

    @After
    fun tearDown() {
        // ConfigImpl.config is static and outlives the test instance; resetting it keeps one
        // test's configuration from reaching the next test class.
        ConfigImpl.config = null
        greenMail.stop()
    }

    /** The downloaded app configuration with a mail size limit of 25 MB (defaults elsewhere). */
    private fun downloadedConfig() {
        // Reflection fills only the required constructor parameters: nullable ones get null,
        // String gets "", Int gets 0, Boolean gets false, and any other type gets an empty list.
        // Optional parameters keep their declared defaults, and copy then overrides the size limit
        // alone.
        val constructor = ConfigurationObject::class.primaryConstructor!!
        val values = constructor.parameters.filter { !it.isOptional }.associateWith {
            when {
                it.type.isMarkedNullable -> null
                it.type.classifier == String::class -> ""
                it.type.classifier == Int::class -> 0
                it.type.classifier == Boolean::class -> false
                else -> emptyList<Any>()
            }
        }
        ConfigImpl.config = ConfigResponse(1, 0, constructor.callBy(values).copy(max_attachment_size = 25))
    }

    private val app = RuntimeEnvironment.getApplication() as IOLMailApplication

    /** Opens the send screen with a share as the share sheet does; returns the started send service's intent. */
    private fun shareWithTheApp(share: Intent): Intent {
        // runBlocking makes the account exist in the repository before the activity is built.
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 1, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                )
            )
        }
        downloadedConfig()
        // setClass turns the share into an explicit intent for SendActivity, and setup() drives
        // the activity through its start-up.
        val activity = Robolectric.buildActivity(SendActivity::class.java, share.setClass(app, SendActivity::class.java)).setup()
        // The activity waits for shared files to be copied before it starts the service.
        val end = System.currentTimeMillis() + 15_000
        // nextStartedService removes and returns the next service intent the app started, or null
        // if there is none yet. The loop idles the main looper so posted work runs, then sleeps 50
        // ms so background copying can progress, for up to 15 s.
        var started = shadowOf(app).nextStartedService
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            started = shadowOf(app).nextStartedService
        }
        // Once it has handed the share to the service, the activity closes itself.
        assertTrue(activity.get().isFinishing)
        assertEquals(SendService::class.java.name, started.component?.className)
        return started
    }

    @Test
    fun sharedTextIsMailedFromTheStarredAccount() {
        val started = shareWithTheApp(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared note"))
        // The service is run with the intent the activity built, started with flags 0 and start id
        // 1, as the system would deliver it.
        Robolectric.buildService(SendService::class.java, started).create().startCommand(0, 1)

        assertTrue(greenMail.waitForIncomingEmail(30000, 1))
        val sent = greenMail.receivedMessages.single()
        // The share names no recipient, and the mail arrives at the account's own address.
        assertEquals("user@localhost", (sent.allRecipients.single() as InternetAddress).address)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("Shared note"))
    }

    @Test
    fun aSharedFileIsMailedAsAnAttachment() {
        val file = File(app.cacheDir, "note.txt").apply { writeText("file content") }
        val started = shareWithTheApp(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        Robolectric.buildService(SendService::class.java, started).create().startCommand(0, 1)

        assertTrue(greenMail.waitForIncomingEmail(30000, 1))
        val parts = greenMail.receivedMessages.single().content as MimeMultipart
        // single fails if no part, or more than one part, carries the name note.txt.
        val attachment = (0 until parts.count).map { parts.getBodyPart(it) }.single { it.fileName == "note.txt" }
        assertEquals("file content", attachment.inputStream.reader().readText())
    }
}
