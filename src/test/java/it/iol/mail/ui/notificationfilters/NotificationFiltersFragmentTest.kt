package it.iol.mail.ui.notificationfilters

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractNotificationSettingBinding
import app.net.NetworkMonitor
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment
import kotlinx.coroutines.runBlocking
import app.net.NetworkEventHandler
import app.network.NetworkEvent
import app.network.NetworkMonitor as NetworkStateTracker
import app.notification.NotificationHelper
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.widget.SwitchCustomColor
import notificationapi.NotificationApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification filters, opened in the app from the app's graph: one row per active account;
 * switching on notifications of a mail-provider account while offline registers no token, stores
 * nothing and answers with a no-connection error. Opened from the notification settings, a manual
 * account's switch turned off is stored for it; a provider's account's switch turned off deletes
 * the device's token at the provider's notification server (the stand-in on the app's REST host).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFiltersFragmentTest {
    private val screen = MainGraphScreen()

    @After
    fun networkGoes() {
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        NetworkMonitor.currentState = null
    }

    @Test
    fun listsTheAccountsAndReportsNoConnectionWhenSwitchingOffline() {
        screen.addUser(email = "mario@libero.it", uuid = "u-1")
        screen.addUser(email = "anna@libero.it", uuid = "u-2") { stared = false }
        val fragment = screen.open<NotificationFiltersFragment>(R.id.notificationFiltersFragment) { screen.mainViewModel.observeUsers() }
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[NotificationFiltersViewModel::class.java]
        val list = fragment.binding.recyclerView
        screen.settle { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        // What a row's switch reports when it is turned on.
        val mario = screen.mainViewModel.allUsersActive.value!!.first { it.uuid == "u-1" }
        // Offline: no network tracker is registered (the monitor is process-wide, other tests fill it).
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        fragment.onSingleFilterUserSwitch(mario, true)
        screen.settle { viewModel.responseOperation.value != null }
        val (error, user) = viewModel.responseOperation.value!!
        assertTrue(error is NoConnectionException)
        assertEquals("u-1", user.uuid)
        val stored = runBlocking { screen.app.userRepositoryProvider.get().getUser("u-1") }
        assertEquals(mario.notificationsEnabled, stored!!.notificationsEnabled)
    }

    @Test
    fun aManualAccountsSwitchTurnedOffIsStored() {
        val user = screen.addUser(email = "mario@example.org") { type = User.AccountType.TYPE_MANUAL }
        val switch = accountsSwitch()
        assertTrue(switch.isChecked)
        switch.performClick()
        screen.settle { !stored(user) }
        assertFalse(stored(user))
    }

    @Test
    fun aProvidersAccountsSwitchTurnedOffDeletesItsTokenAtTheServer() {
        // The device's push token, as the messaging service stores it, registered for the account.
        NotificationHelper.initPreferences(screen.app)
        NotificationHelper.preferences!!.edit().putString("KEY_TOKEN_GMS", "device-1").commit()
        notifications.register("user@localhost", "device-1")
        val user = screen.addUser()
        // Robolectric reports no network to the app's callbacks: one comes up, as on a device.
        val tracker = NetworkStateTracker(NetworkEventHandler)
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.add(tracker) }
        tracker.connected = true
        tracker.callback(NetworkEvent.Available(tracker, false))
        accountsSwitch().performClick()

        screen.settle(10_000) { !stored(user) }
        assertNull(notifications.tokenOf("user@localhost"))
        assertFalse(stored(user))
    }

    /** The account's switch in the filters, as the notification settings open them. */
    private fun accountsSwitch(): SwitchCustomColor {
        screen.open<NotificationSettingsFragment>(R.id.notificationSettingsFragment) { screen.mainViewModel.observeUsers() }
            .binding.leadingLayout.performClick()
        fun row() = MainGraphScreen.find(screen.activity, NotificationFiltersFragment::class.java)?.takeIf { it.view != null }
            ?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        screen.settle { row() != null }
        return DataBindingUtil.getBinding<AbstractNotificationSettingBinding>(row()!!)!!.notificationSwitch
    }

    /** Whether the account's notifications are on, as stored. */
    private fun stored(user: User) = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.notificationsEnabled

    companion object {
        private lateinit var notifications: NotificationApiServer

        /** The app's REST host: the configuration and the provider's notification server. */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers { notifications = NotificationApiServer(it.server) }
    }
}
