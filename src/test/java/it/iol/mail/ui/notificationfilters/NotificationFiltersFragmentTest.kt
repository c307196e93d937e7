package it.iol.mail.ui.notificationfilters

import app.net.NetworkMonitor
import it.iol.mail.R
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.MainScreenHost.Companion.unused
import org.junit.After
import it.iol.mail.data.NoConnectionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification filters, opened from the main graph: one row per active account; switching on
 * notifications of a mail-provider account while offline registers no token, stores nothing and
 * answers with a no-connection error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class NotificationFiltersFragmentTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun listsTheAccountsAndReportsNoConnectionWhenSwitchingOffline() {
        host.addUser("u-1", "mario@libero.it")
        host.addUser("u-2", "anna@libero.it")
        host.mainViewModel.observeUsers()
        val viewModel = NotificationFiltersViewModel(host.app, host.userRepository,
            app.notification.TokenApiManager(host.userRepository, unused(), host.app, host.loginCheckManager), host.preferences)
        val fragment = host.open(R.id.notificationFiltersFragment, NotificationFiltersFragment::class.java, viewModel)
        val list = fragment.binding.recyclerView
        host.settle { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        // What a row's switch reports when it is turned on.
        val mario = host.mainViewModel.allUsersActive.value!!.first { it.uuid == "u-1" }
        // Offline: no network tracker is registered (the monitor is process-wide, other tests fill it).
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        fragment.onSingleFilterUserSwitch(mario, true)
        host.settle { viewModel.responseOperation.value != null }
        val (error, user) = viewModel.responseOperation.value!!
        assertTrue(error is NoConnectionException)
        assertEquals("u-1", user.uuid)
        assertEquals(mario.notificationsEnabled, host.db.userDao().getUser("u-1")!!.notificationsEnabled)
    }
}
