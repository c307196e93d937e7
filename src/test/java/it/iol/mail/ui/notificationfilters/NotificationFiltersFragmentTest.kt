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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification filters, opened in the app from the app's graph: one row per active account;
 * switching on notifications of a mail-provider account while offline registers no token, stores
 * nothing and answers with a no-connection error. Opened from the notification settings, a manual
 * account's switch turned off is stored for it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFiltersFragmentTest {
    private val screen = MainGraphScreen()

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
        screen.open<NotificationSettingsFragment>(R.id.notificationSettingsFragment) { screen.mainViewModel.observeUsers() }
            .binding.leadingLayout.performClick()
        fun row() = MainGraphScreen.find(screen.activity, NotificationFiltersFragment::class.java)?.takeIf { it.view != null }
            ?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        screen.settle { row() != null }
        val switch = DataBindingUtil.getBinding<AbstractNotificationSettingBinding>(row()!!)!!.notificationSwitch
        assertTrue(switch.isChecked)
        switch.performClick()
        fun stored() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.notificationsEnabled
        screen.settle { !stored() }
        assertFalse(stored())
    }
}
