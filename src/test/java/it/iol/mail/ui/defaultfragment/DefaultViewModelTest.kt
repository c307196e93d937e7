package it.iol.mail.ui.defaultfragment

import app.net.ConnectionChecker
import dagger.Lazy
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl
import it.iol.mail.domain.usecase.quota.GetQuotaUseCaseImpl
import it.iol.mail.models.UserQuota
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.MainScreenHost.Companion.notUsed
import it.iol.mail.ui.MainScreenHost.Companion.offline
import it.iol.mail.ui.MainScreenHost.Companion.unused
import it.iol.mail.ui.RequestStatus
import it.telberio.mail.services.core.model.AccountInfoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drawer's quota, from the mailbox's view model built by its factory: offline, the account's
 * stored quota is shown, and at 90% use (over the default 80% threshold, the folders configuration
 * being unreachable) the manage button is offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class DefaultViewModelTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun offlineTheStoredQuotaOffersTheManageButtonOverTheThreshold() {
        // The quota store outlives the test in this process: a user of its own keeps other tests' quotas apart.
        val user = host.addUser("u-quota")
        val datastore = DatastoreRepositoryImpl(host.app)
        datastore.storeUserQuota(UserQuota(user.uuid, quota = 1000, use = 900, lastQuotaTimestamp = System.currentTimeMillis()))
        host.settle { runBlocking { datastore.getUserQuota(user.uuid) } != null }
        val noNetwork = object : ConnectionChecker {
            override fun isReachable(timeout: Int, url: String) = false
            override fun isNetworkAvailable() = false
        }
        val config = offline<IOLConfigRepository>()
        val engine = host.mailEngine
        val viewModel = DefaultViewModel_Factory.newInstance(
            host.app, engine, host.userRepository,
            UserLoginConfigRepositoryImpl(Dispatchers.IO, host.db.userLoginConfigDao()), host.folderRepository,
            PendingCommandsController(unused(), host.userRepository, unused(), unused(), host.app, host.loginCheckManager,
                host.moshi, Lazy { engine }, notUsed("BackgroundMailEngine"), notUsed("ImapExceptionHandler")),
            unused(), GetQuotaUseCaseImpl(offline<OxRepository>(), config, noNetwork, datastore), AccountInfoHolder(), config
        )

        viewModel.refreshUserQuota()
        host.settle { viewModel.quota.value != null }

        val result = viewModel.quota.value!!
        assertEquals(90, result.quota.getQuotaPercentageAsInt())
        assertTrue(result.quotaManageEnable)
        assertFalse(result.openQuotaPopup)
        assertTrue(viewModel.refreshQuota.value is RequestStatus.Success)
    }
}
