package it.iol.mail.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.ui.LandingServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The landing page's login with no account stored: the login form checks the account with the
 * login-check server (its stand-in on the app's REST host), logs in over TLS to the IMAP server the
 * configuration names for the stand-in's mail domain (GreenMail on 127.0.0.1, whose certificate the
 * device trusts), stores the account, syncs its folders and opens the main screen; a wrong password
 * is refused by the login check, with a dialog that says so.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromLandingPageTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val servers = LandingServers()
    }

    private val app = RuntimeEnvironment.getApplication() as IOLMailApplication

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

    /** From the launcher to the landing page's login form (type 0), the account and [password] typed and sent. */
    private fun signIn(password: String): SplashActivity {
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val screen = MainGraphScreen()
        servers.acceptCertificate()
        val splash = screen.startLauncher()
        val root = splash.window.decorView
        screen.landingPage(splash).performClick()
        val navController = Navigation.findNavController(splash, R.id.nav_host_fragment)
        val signIn = { root.findViewById<Button>(R.id.btn_signin)?.takeIf { it.isShown } }
        settle { navController.currentDestination?.id == R.id.nav_login_fragment && signIn() != null }
        assertEquals(R.id.nav_login_fragment, navController.currentDestination?.id)

        root.findViewById<TextView>(R.id.username).text = LandingServers.EMAIL
        root.findViewById<TextView>(R.id.password).text = password
        assertTrue(signIn()!!.isEnabled)
        signIn()!!.performClick()
        return splash
    }

    @Test
    fun aLoginFromTheLandingPageStoresTheAccountAndOpensTheMainScreen() {
        val splash = signIn(LandingServers.PASSWORD)
        var next: Intent? = null
        settle {
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.component != null
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val users = runBlocking { app.userRepositoryProvider.get().getAllUsers() }
        assertEquals(listOf(LandingServers.EMAIL), users.map { it.email })
    }

    @Test
    fun aWrongPasswordIsRefusedWithADialogThatSaysSo() {
        signIn("wrong")
        val title = app.getString(R.string.login_check_alert_else_title)
        val texts = MainGraphScreen.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.let { MainGraphScreen.texts(it.window!!.decorView) }?.takeIf { title in it }
        }
        assertTrue(texts.toString(), app.getString(R.string.login_check_alert_else_msg).replace(" ([CODE])", "") in texts)
        assertTrue(runBlocking { app.userRepositoryProvider.get().getAllUsers() }.isEmpty())
    }
}
