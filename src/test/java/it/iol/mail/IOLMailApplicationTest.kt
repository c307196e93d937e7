package it.iol.mail

import android.widget.TextView
import androidx.navigation.Navigation
import it.iol.mail.ui.LandingServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.splash.SplashActivity
import it.telberio.mail.services.eventbus.OpenMailLoginScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the manifest's application builds its object graph, the launcher is the splash
 * screen, and with no account yet it shows the landing page once the configuration is downloaded
 * from its host (the start command's stand-ins).
 */
@RunWith(RobolectricTestRunner::class)
class IOLMailApplicationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val servers = LandingServers()
    }

    @Test
    fun theAppStartsOnTheSplashScreensLandingPage() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        // Injected by the graph in onCreate, the IMAP backend chain included.
        assertNotNull(app.contactRepository)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val screen = MainGraphScreen()
        val activity = screen.startLauncher()
        screen.landingPage(activity)

        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_launch_fragment, navController.currentDestination!!.id)
        // The configuration came from its host: no error.
        assertEquals("", activity.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun theMailLoginScreenGetsTheAddressAsTyped() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication

        app.onMessageEvent(OpenMailLoginScreen("first+last@pec.example"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals("first+last@pec.example", started.data!!.getQueryParameter("email"))
    }
}
