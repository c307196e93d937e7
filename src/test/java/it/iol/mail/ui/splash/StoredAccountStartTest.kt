package it.iol.mail.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start with an account stored: the splash screen loads the configuration (its stand-in
 * on localhost), checks the app version, logs in to the account's IMAP server (GreenMail on
 * 127.0.0.1) and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StoredAccountStartTest {
    companion object {
        private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
        private lateinit var configServer: IOLConfigServer

        @BeforeClass
        @JvmStatic
        fun setUp() {
            greenMail.start()
            greenMail.setUser("user@localhost", "user@localhost", "secret")
            // The app's REST host, on a free port.
            configServer = IOLConfigServer(
                "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            ).start()
            System.setProperty("iol.remote.url", configServer.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun tearDown() {
            System.clearProperty("iol.remote.url")
            configServer.stop()
            greenMail.stop()
        }
    }

    /** The downloaded configuration is kept in memory for the process; the next test loads its own. */
    @After
    fun forgetConfig() {
        ConfigImpl.config = null
    }

    @Test
    fun withAStoredAccountTheSplashLogsInAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                )
            )
        }
        // The manifest's startup provider, as the system creates it when the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

        var next: Intent? = null
        val end = System.currentTimeMillis() + 60_000
        while (next?.component == null && System.currentTimeMillis() < end) {
            // Delayed main-thread work (the splash's pauses) runs as the virtual clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The device has no Play services: the launch screen says so, and the user goes on.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
            // Skips the notification permission request, which names no activity class.
            next = shadowOf(splash).nextStartedActivity ?: next
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
