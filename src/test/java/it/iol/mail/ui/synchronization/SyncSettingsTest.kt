/*
 * Drives the settings screens of the running app through MainGraphScreen, and uses a MailServers
 * rule whose config host serves the polling frequencies. openAccountSyncSettings taps its way from
 * settings through application and synchronization to the first account's row, waiting after each
 * tap until the top graph's primary fragment has changed. The polling test picks a frequency, goes
 * back, then checks the stored preference, the user's notification mode and the next alarm in
 * AlarmManager. The IOL test checks that only the automatic mode is shown.
 */
package it.iol.mail.ui.synchronization

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.AccountSettingsListAdapter
import it.iol.mail.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The synchronization settings in the app: an account set to poll opens the frequency list (from
 * the config host); the picked frequency is stored and the next poll is scheduled after it.
 */
@RunWith(RobolectricTestRunner::class)
class SyncSettingsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own screen.
     */
    private val screen = MainGraphScreen()

    /** The config host (its stand-in), which serves the frequencies. */
    @get:Rule
    val servers = MailServers()

    /** The screen the top graph shows. */
    private fun current() = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Opens settings → application → synchronization, as the drawer's settings entry does, and taps the only account's row. */
    private fun openAccountSyncSettings(): AccountSyncSettingFragment {
        // Each step taps a view and then settles until the next fragment is the primary navigation
        // fragment, since navigation completes on later main-looper turns.
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_application).performClick()
        screen.settle { current() is ApplicationFragment }
        current()!!.requireView().findViewById<View>(R.id.synchronization_layout).performClick()
        screen.settle { current() is SyncConfigFragment }
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The account list fills asynchronously; position 0 is the only account the test added.
        screen.settle { (list.adapter?.itemCount ?: 0) > 0 }
        (list.findViewHolderForAdapterPosition(0) as AccountSettingsListAdapter.ViewHolder).binding.container.performClick()
        screen.settle { current() is AccountSyncSettingFragment }
        return current() as AccountSyncSettingFragment
    }

    @Test
    fun pollingAccountStoresTheFrequencyAndSchedulesThePollAfterIt() {
        // A manual account is used because, as the other test shows, an IOL account hides the
        // polling mode.
        val user = screen.addUser { type = User.AccountType.TYPE_MANUAL }
        val accountScreen = openAccountSyncSettings()
        accountScreen.requireView().findViewById<RadioButton>(R.id.radio_button_frequency_based_mode).performClick()
        // The frequency radio buttons use their minute values as view ids, so the wait ends once
        // the button with id 60 exists.
        screen.settle { (current() as? SyncFrequencyFragment)?.view?.findViewById<RadioButton>(60) != null }
        val frequencyScreen = current() as SyncFrequencyFragment
        // The choices that the config host serves.
        assertEquals(listOf("Ogni 15 minuti", "Ogni 30 minuti", "Ogni ora"), listOf(15, 30, 60).map { frequencyScreen.requireView().findViewById<RadioButton>(it).text.toString() })
        // Before any choice is made, the first choice (15 minutes) is the checked one.
        assertTrue(frequencyScreen.requireView().findViewById<RadioButton>(15).isChecked)
        frequencyScreen.requireView().findViewById<RadioButton>(60).performClick()
        // After leaving the screen, the checks below wait for the stored value instead of reading
        // it at once.
        screen.activity.onBackPressedDispatcher.onBackPressed()

        val preferences = screen.app.preferencesDataSourceProvider.get()
        // The frequency is stored as the string of its minutes, and its label is stored separately
        // in pollingConfigText.
        screen.settle { preferences.pollingConfig == "60" }
        assertEquals("Ogni ora", preferences.pollingConfigText)
        assertEquals(User.NotificationMode.POLLING, runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.notificationsMode)
        val alarms = shadowOf(screen.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Waits for an alarm more than 50 minutes away, so an earlier, shorter alarm does not end
        // the wait.
        screen.settle { (alarms.peekNextScheduledAlarm()?.triggerAtTime ?: 0L) > System.currentTimeMillis() + 50 * 60_000L }
        val inMinutes = (alarms.peekNextScheduledAlarm()!!.triggerAtTime - System.currentTimeMillis()) / 60_000.0
        // The window allows for time passing between scheduling and this check: an alarm set 60
        // minutes ahead and read a few seconds later gives just under 60.
        assertTrue("next poll in $inMinutes minutes", inMinutes in 59.0..60.0)
    }

    @Test
    fun anIOLAccountOffersOnlyTheAutomaticMode() {
        screen.addUser { type = User.AccountType.TYPE_LIBERO }
        val view = openAccountSyncSettings().requireView()
        val polling = view.findViewById<RadioButton>(R.id.radio_button_frequency_based_mode)
        // Visibility is set after the account loads, so the test waits for it before asserting.
        screen.settle { polling.visibility == View.GONE }
        assertEquals(View.GONE, polling.visibility)
        assertEquals(View.GONE, view.findViewById<RadioButton>(R.id.radio_button_manual_mode).visibility)
        assertTrue(view.findViewById<RadioButton>(R.id.radio_button_automatic_mode).isChecked)
    }
}
