/*
 * Checks that switching notifications off on the notification settings screen, reached by clicking
 * through settings and then the application screen, stores the off value and makes the leading row
 * no longer clickable. The helper `open` walks the navigation, and `turnOff` flips the switch. The
 * test then polls until both the preference and the view have changed.
 */
package it.iol.mail.ui.notificationsettings

import android.view.View
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings → application → notifications, in the app from the app's graph: turning the
 * notifications off stores it and greys out the rows below.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {
    private val screen = MainGraphScreen()

    /**
     * Each click moves the navigation on asynchronously. So each `settle` waits until the next
     * fragment has a view, and the `!!` lookup after it relies on that wait.
     */
    private fun open(): NotificationSettingsFragment {
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_application).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)?.view != null }
        MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)!!.binding.section4Layout.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, NotificationSettingsFragment::class.java)?.view != null }
        return MainGraphScreen.find(screen.activity, NotificationSettingsFragment::class.java)!!
    }

    /**
     * Requires the switch to start on (the assert fails otherwise). The pressed state is set
     * before `performClick` toggles it, as a real touch would leave it.
     */
    private fun turnOff(fragment: NotificationSettingsFragment) = with(fragment.binding.toggleSwitch) {
        assertTrue(isChecked)
        isPressed = true
        performClick()
    }

    @Test
    fun turningNotificationsOffStoresItAndGreysTheRows() {
        screen.addUser { type = User.AccountType.TYPE_MANUAL }
        val fragment = open()
        turnOff(fragment)
        val preferences = screen.app.preferencesDataSourceProvider.get()
        // The stored preference and the greyed-out row may both be updated after the click
        // returns, so this polls for both. The asserts below report whichever is still wrong if
        // the wait times out.
        screen.settle { !preferences.receiveNotifications && !fragment.binding.leadingLayout.isClickable }
        assertFalse(preferences.receiveNotifications)
        assertFalse(fragment.binding.leadingLayout.isClickable)
    }
}
