package it.iol.mail.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import iolconfigapi.IOLConfigServer
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor
import it.iol.mail.ui.widget.TextInputEditTextCustomColor
import java.io.File
import java.security.KeyStore
import java.security.Security
import java.time.Duration
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The landing page's login with no account stored: the login form checks the account with the
 * login-check server (its stand-in on the app's REST host), logs in over TLS to the IMAP server the
 * configuration names (GreenMail on 127.0.0.1, whose certificate the device trusts), stores the
 * account, syncs its folders and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromLandingPageTest {
    companion object {
        private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAPS.dynamicPort(), ServerSetupTest.SMTPS.dynamicPort()))

        /** The app's REST host: the login-check stand-in with the configuration stand-in on the same server. */
        private val host = LoginCheckServer(port = 0)

        /** The mail server's key and self-signed certificate (for 127.0.0.1). */
        private val serverKeyFile = File(LoginFromLandingPageTest::class.java.getResource("mail-server.p12")!!.toURI())
        private val serverKeys = KeyStore.getInstance("PKCS12").apply {
            serverKeyFile.inputStream().use { load(it, "changeit".toCharArray()) }
        }
        private lateinit var systemContext: SSLContext

        @BeforeClass
        @JvmStatic
        fun startServers() {
            systemContext = SSLContext.getDefault()
            System.setProperty("greenmail.tls.keystore.file", serverKeyFile.path)
            // GreenMail's TLS servers enable suites that the Conscrypt provider (which Robolectric
            // puts first) refuses, and the JDK's TLS can't set itself up with Conscrypt first: the
            // servers start, and a first handshake runs, on the JDK's provider.
            val conscrypt = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name) }
            try {
                greenMail.start()
                // The device trusts the mail server's certificate.
                val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(serverKeys) }
                val device = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
                (device.socketFactory.createSocket("127.0.0.1", greenMail.imaps.port) as SSLSocket).use { it.startHandshake() }
                SSLContext.setDefault(device)
            } finally {
                conscrypt?.let { Security.insertProviderAt(it, 1) }
            }
            greenMail.setUser("user@mail.example", "user@mail.example", "secret")
            host.addAccount("user@mail.example", "secret")
            IOLConfigServer("127.0.0.1", greenMail.imaps.port, "127.0.0.1", greenMail.smtps.port, listOf("mail.example"), host.server)
            host.start()
            System.setProperty("iol.remote.url", host.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            SSLContext.setDefault(systemContext)
            System.clearProperty("greenmail.tls.keystore.file")
            System.clearProperty("iol.remote.url")
            host.stop()
            greenMail.stop()
        }
    }

    /** The downloaded configuration is kept in memory for the process; the next test loads its own. */
    @After
    fun forgetConfig() {
        ConfigImpl.config = null
    }

    /** Runs the main looper until [done], answering the "no Play services" alert as the user would. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Delayed main-thread work (the splash's pauses) runs as the virtual clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
        }
    }

    @Test
    fun aLoginFromTheLandingPageStoresTheAccountAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        // The certificate the user accepted for the mail server, where the mail engine keeps them.
        val accepted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("127.0.0.1:${greenMail.imaps.port}", serverKeys.getCertificate("mail"))
        }
        File(app.getDir("KeyStore", 0), "KeyStore_v1.bks").outputStream().use { accepted.store(it, "".toCharArray()) }
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val splash = MainGraphScreen().startLauncher()
        val root = splash.window.decorView
        settle { root.findViewById<View>(R.id.btn_login)?.isShown == true }
        root.findViewById<View>(R.id.btn_login).performClick()
        val navController = Navigation.findNavController(splash, R.id.nav_host_fragment)
        val signIn = { find<Button>(root) { it.text == splash.getString(R.string.login_btn_signin) } }
        settle { navController.currentDestination?.id == R.id.nav_login_fragment && signIn() != null }
        assertEquals(R.id.nav_login_fragment, navController.currentDestination?.id)

        find<AutoCompleteTextViewCustomColor>(root) { true }!!.setText("user@mail.example")
        find<TextInputEditTextCustomColor>(root) { true }!!.setText("secret")
        signIn()!!.performClick()

        var next: Intent? = null
        settle {
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.component != null
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val users = runBlocking { app.userRepositoryProvider.get().getAllUsers() }
        assertEquals(listOf("user@mail.example"), users.map { it.email })
    }

    private inline fun <reified T : View> find(view: View, crossinline match: (T) -> Boolean): T? =
        all(view).filterIsInstance<T>().firstOrNull { match(it) }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
