package it.iol.mail.ui.manualparams

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import iolconfigapi.IOLConfigServer
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.login.LoginFragmentDirections
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Adding an account with manual server parameters: the login screen sends an address it can't
 * discover to the manual parameters screen, where the user types the IMAP and SMTP servers
 * (GreenMail on 127.0.0.1); saving logs in to the IMAP server and stores the account.
 */
@RunWith(RobolectricTestRunner::class)
class ManualParamsFragmentTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    /** The app's REST host (on a free port), serving the configuration stand-in. */
    private val host = LoginCheckServer(port = 0)

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("anna@mail.example", "anna@mail.example", "secret")
        IOLConfigServer("127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port, server = host.server)
        host.start()
        System.setProperty("iol.remote.url", host.baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("iol.remote.url")
        host.stop()
        greenMail.stop()
    }

    /** Runs the main looper until [done], answering the "no Play services" alert as the user would. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
        }
    }

    /** Opens the manual parameters screen from the login screen, as the login does for an address it can't discover. */
    private fun openManualParams(): Pair<SplashActivity, View> {
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val splash = MainGraphScreen().startLauncher()
        val root = splash.window.decorView
        settle { root.findViewById<View>(R.id.btn_login)?.isShown == true }
        root.findViewById<View>(R.id.btn_login).performClick()
        val navController = Navigation.findNavController(splash, R.id.nav_host_fragment)
        settle { navController.currentDestination?.id == R.id.nav_login_fragment }
        navController.navigate(
            LoginFragmentDirections.actionNavLoginFragmentToNavManualParams(true, InitialUser("anna@mail.example", "secret"))
        )
        settle { root.findViewById<View>(R.id.server_in)?.isShown == true }
        assertEquals(R.id.nav_manual_params, navController.currentDestination?.id)
        return splash to root
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.pick(id: Int, label: String) = findViewById<AutoCompleteTextView>(id).setText(label, false)

    @Test
    fun savingTheServersLogsInAndStoresTheAccount() {
        val (splash, root) = openManualParams()
        root.type(R.id.username, "Anna")
        root.type(R.id.email, "anna@mail.example")
        root.type(R.id.password, "secret")
        root.pick(R.id.type, splash.getString(R.string.add_account_manual_server_type_imap))
        root.type(R.id.server_in, "127.0.0.1")
        root.pick(R.id.security_in, splash.getString(R.string.add_account_manual_security_none))
        root.type(R.id.port_in, greenMail.imap.port.toString())
        root.type(R.id.server_out, "127.0.0.1")
        root.pick(R.id.security_out, splash.getString(R.string.add_account_manual_security_none))
        root.type(R.id.port_out, greenMail.smtp.port.toString())
        root.pick(R.id.auth, splash.getString(R.string.add_account_manual_auth_type_as_in_settings))
        assertTrue(root.findViewById<View>(R.id.btn_signin).isEnabled)
        root.findViewById<View>(R.id.btn_signin).performClick()

        val users = (splash.application as IOLMailApplication).userRepositoryProvider.get()
        settle { runBlocking { users.getAllUsers() }.isNotEmpty() }
        val user = runBlocking { users.getAllUsers() }.single()
        assertEquals("anna@mail.example", user.email)
        assertEquals("Anna", user.name)
        assertEquals(greenMail.imap.port, user.inPort)
        assertEquals(greenMail.smtp.port, user.outPort)
        assertEquals(2, user.type)
    }
}
