package it.iol.mail.ui.notificationfilters

import androidx.lifecycle.ViewModelProvider
import app.net.NetworkMonitor
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification filters, opened in the app from the app's graph: one row per active account;
 * switching on notifications of a mail-provider account while offline registers no token, stores
 * nothing and answers with a no-connection error.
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
}
