/*
 * Tests SendService against a GreenMail SMTP server on a free port and an in-memory Room database.
 * The database holds one starred account whose outgoing host and port point at that server. Each
 * test first sets the static ConfigImpl.config when it needs a size limit. It then builds the
 * service with its Lazy dependencies wired by hand around a TestMailEngine, and either starts it
 * with a share intent or calls sendMail directly. Outcomes are read from GreenMail's received
 * messages or from the posted notifications. tearDown clears the static config so one test's limit
 * never reaches the next.
 */
package it.iol.mail.backend.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.room.Room
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import dagger.Lazy
import it.iol.mail.R
import it.iol.mail.backend.TestMailEngine
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.ConfigurationObject
import it.iol.mail.ui.mailnew.model.Attachment
import jakarta.mail.internet.InternetAddress
import java.lang.reflect.Proxy
import kotlin.reflect.full.primaryConstructor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The send service started by a share: it builds the message from the shared text and sends it
 * from the starred account through the mail engine to the SMTP server (GreenMail on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class SendServiceTest {
    /**
     * dynamicPort picks a free port, which is read back through greenMail.smtp.port when the
     * account is built.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.SMTP.dynamicPort()))
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var user: User

    @Before
    fun setUp() {
        greenMail.start()
        // The mailbox's login and password match the account's stored email and password.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Only the outgoing side points at GreenMail; the incoming port is 1. This starred account
        // is the only row in the database.
        user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 1, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // insert returns the generated row id, which is written back so that sendMail receives the
        // account with its database id.
        user.id = db.userDao().insert(user)
    }

    @After
    fun tearDown() {
        // ConfigImpl.config is static; resetting it puts later tests back on the no-configuration
        // path.
        ConfigImpl.config = null
        db.close()
        greenMail.stop()
    }

    /** The downloaded app configuration, with its mail size limit (in MB) and defaults elsewhere. */
    private fun configWithMaxSize(megabytes: Int) {
        // Fills each required parameter of the primary constructor by its type: null if nullable,
        // "" for String, 0 for Int, false for Boolean, otherwise an empty list. Optional
        // parameters keep their own defaults. callBy builds the object, and copy changes only
        // max_attachment_size, so configWithMaxSize(25) yields a limit of 25 with every other
        // required field zero, empty or null.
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
        ConfigImpl.config = ConfigResponse(1, 0, constructor.callBy(values).copy(max_attachment_size = megabytes))
    }

    private fun service(): SendService {
        // Answers getAlwaysInCCN with false and throws for any other method, so any other
        // preference the send path reads fails the test.
        val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesDataSource::class.java)) { _, method, _ ->
            if (method.name == "getAlwaysInCCN") false else throw UnsupportedOperationException(method.name)
        } as PreferencesDataSource
        val mail = TestMailEngine(app, db, preferences)
        // What the graph's SendService injector sets (DaggerApplicationComponent.SendServiceSubcomponentImpl).
        return Robolectric.buildService(SendService::class.java).get().apply {
            // get() returns the service without onCreate, and these four Lazy fields are set on it
            // directly.
            userRepository = Lazy { mail.userRepository }
            mailEngine = Lazy { mail.engine }
            messagesManager = Lazy { MessagesManager(app) }
            mPreferencesDataSource = Lazy { preferences }
        }
    }

    /** Shares text as another app does; returns the intent that starts the service. */
    private fun share(text: String): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text)
        // nextStartedService takes the next started-service intent from Robolectric's queue, which
        // is the one that startSending has just issued.
        SendService.SendServiceHelper.startSending(app, shareIntent, null)
        return shadowOf(app).nextStartedService
    }

    @Test
    fun sharedTextIsSentFromTheStarredAccount() {
        configWithMaxSize(25)
        val service = service()
        // The service receives the share intent as if the system had started it.
        service.onStartCommand(share("Shared from another app"), 0, 1)

        assertTrue(greenMail.waitForIncomingEmail(30000, 1))
        val sent = greenMail.receivedMessages.single()
        // The single recipient is the sending account's own address.
        assertEquals("user@localhost", (sent.allRecipients.single() as InternetAddress).address)
        // No subject was shared, so the resource's default subject is expected. The body is only
        // required to start with the shared text, so anything may follow it.
        assertEquals(app.getString(R.string.send_service_default_subject), sent.subject)
        assertTrue(GreenMailUtil.getBody(sent).startsWith("Shared from another app"))
    }

    @Test
    fun withoutAMailSizeLimitNothingIsSentAndAnErrorIsShown() {
        // With no downloaded configuration the limit is -1, which refuses every send.
        val service = service()
        // sendMail is called directly without onStartCommand, so currentUser is set first.
        service.currentUser = user
        // The empty third intent has no KEY_SHARE_ATTACHMENTS extra.
        service.sendMail(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hello"), user, Intent())

        // The one-second wait is expected to end with no message received.
        assertFalse(greenMail.waitForIncomingEmail(1000, 1))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notifications.any {
            it.extras.getString("android.title") == app.getString(R.string.send_service_sending_error_title)
        })
    }

    @Test
    fun aShareWithoutAttachmentsCarriesNoneOfTheEarlierShare() {
        configWithMaxSize(25)
        val service = service()
        service.currentUser = user
        // 100 × 1024 × 1024 = 104,857,600 bytes, far beyond the limit of 25 set above.
        val tooLarge = Attachment(Uri.parse("content://files/video.mp4"), "video/mp4", "video.mp4", 100L * 1024 * 1024,
            Attachment.AttachmentState.COMPLETE, false, false, null)
        // The first share is refused as too large; the second one, with text only, goes out.
        service.sendMail(Intent(Intent.ACTION_SEND), user, Intent().putParcelableArrayListExtra("KEY_SHARE_ATTACHMENTS", arrayListOf(tooLarge)))
        service.sendMail(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hello"), user, Intent())

        // single() confirms that only the text share arrived and that the refused first share
        // never went out.
        assertTrue(greenMail.waitForIncomingEmail(30000, 1))
        assertEquals(app.getString(R.string.send_service_default_subject), greenMail.receivedMessages.single().subject)
    }
}
