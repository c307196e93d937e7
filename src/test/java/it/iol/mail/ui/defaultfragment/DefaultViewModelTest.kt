package it.iol.mail.ui.defaultfragment

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl
import it.iol.mail.models.UserQuota
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.main.MainActivity
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's quota, from the mailbox's view model as the app's graph builds it for MainActivity:
 * offline, the account's stored quota is shown, and at 90% use (over the default 80% threshold, the
 * folders configuration being unreachable) the manage button is offered.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultViewModelTest {
    private val screen = MainGraphScreen()

    @Test
    fun offlineTheStoredQuotaOffersTheManageButtonOverTheThreshold() {
        // The quota store outlives the test in this process: a user of its own keeps other tests' quotas apart.
        val user = screen.addUser(uuid = "u-quota")
        val datastore = DatastoreRepositoryImpl(screen.app)
        datastore.storeUserQuota(UserQuota(user.uuid, quota = 1000, use = 900, lastQuotaTimestamp = System.currentTimeMillis()))
        screen.settle { runBlocking { datastore.getUserQuota(user.uuid) } != null }
        // No network.
        val connectivity = shadowOf(screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[DefaultViewModel::class.java]

        viewModel.refreshUserQuota()
        screen.settle { viewModel.quota.value != null }

        val result = viewModel.quota.value!!
        assertEquals(90, result.quota.getQuotaPercentageAsInt())
        assertTrue(result.quotaManageEnable)
        assertFalse(result.openQuotaPopup)
        assertTrue(viewModel.refreshQuota.value is RequestStatus.Success)
    }

    companion object {
        /** The app's REST host, which has no configuration to give (every call answers 404). */
        private val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass
        @JvmStatic
        fun startHost() {
            host.start()
            System.setProperty("iol.remote.url", "http://127.0.0.1:${host.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopHost() {
            System.clearProperty("iol.remote.url")
            host.stop(0)
        }
    }
}
