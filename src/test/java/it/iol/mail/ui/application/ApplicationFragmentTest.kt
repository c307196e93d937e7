/*
 * Writes two preferences directly, opens settings, and follows its application row to
 * ApplicationFragment. It then checks that both switches reflect the stored values and that the
 * activity is locked to portrait. Finally it flips both switches and checks, with no waiting, that
 * the preferences and the requested orientation change at once.
 */
package it.iol.mail.ui.application

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.CompoundButton
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The application settings, opened from the settings screen: the switches show the stored
 * preferences, and turning one stores it (rotation is applied to the activity at once).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun theSwitchesShowTheStoredValuesAndATurnStoresIt() {
        screen.addUser()
        // The preferences are written before settings opens, so the switches are bound from these
        // values.
        val preferences = screen.app.preferencesDataSourceProvider.get()
        preferences.alwaysInCCN = true
        preferences.enableRotation = false
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_application).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)?.view != null }
        val view = MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)!!.requireView()

        val ccn = view.findViewById<CompoundButton>(R.id.ccn_btn)
        val rotation = view.findViewById<CompoundButton>(R.id.rotation_btn)
        assertTrue(ccn.isChecked)
        assertFalse(rotation.isChecked)
        // With rotation disabled in the preferences, the activity requests portrait before
        // anything is tapped.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.activity.requestedOrientation)
        ccn.performClick()
        rotation.performClick()
        assertFalse(preferences.alwaysInCCN)
        assertTrue(preferences.enableRotation)
        // Enabling rotation releases the lock to UNSPECIFIED within the click itself, as no settle
        // precedes this check.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.activity.requestedOrientation)
    }
}
