/*
 * Opens settings in the running app, taps the vote row and then the vote screen's row, and checks
 * the intent that was started from the recorded activity starts.
 */
package it.iol.mail.ui.voteapp

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' "vote the app" row opens the vote screen, whose vote row opens the store listing of the app. */
@RunWith(RobolectricTestRunner::class)
class VoteAppFragmentTest {
    private val screen = MainGraphScreen()

    private fun current() = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Test
    fun voteRowOpensTheStoreListing() {
        screen.addUser()
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_vote_app).performClick()
        screen.settle { current() is VoteAppFragment }
        (current() as VoteAppFragment).requireView().findViewById<View>(R.id.vote_app_layout).performClick()
        // Robolectric records started intents instead of launching them; nextStartedActivity
        // returns the one the vote row sent.
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store URI is built from the running package name, so it matches whatever package the
        // test runs under.
        assertEquals("market://details?id=${screen.activity.packageName}", started.dataString)
    }
}
