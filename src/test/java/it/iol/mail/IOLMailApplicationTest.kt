package it.iol.mail

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the manifest's application builds its object graph, the launcher is the splash
 * screen, and with no account yet it shows the landing page.
 */
@RunWith(RobolectricTestRunner::class)
class IOLMailApplicationTest {

    @Test
    fun theAppStartsOnTheSplashScreensLandingPage() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        // Injected by the graph in onCreate, the IMAP backend chain included.
        assertNotNull(app.contactRepository)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val activity = MainGraphScreen().startLauncher()
        shadowOf(Looper.getMainLooper()).idle()

        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_launch_fragment, navController.currentDestination!!.id)
        assertTrue(activity.findViewById<View>(R.id.btn_login).isShown)
    }
}
