package alradex.showcase2

import androidx.lifecycle.viewModelScope
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesdi.ServicesLibraryComponent
import viewmodel.Resource

/**
 * The premium (Mail Plus) showcase that the full-mailbox alert opens: the quota showcase's view
 * model lists the running showcase's products of the account's brand, against the local stand-in
 * of the services API (the account has bought none).
 */
@RunWith(RobolectricTestRunner::class)
class QuotaShowcaseTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theRunningShowcaseOfTheAccountsBrandIsListed() {
        val holder = AccountInfoHolder()
        holder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@virgilio.it", null, false, "secret", null, null, false)
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(holder, null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            component.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
        val viewModel = component.viewModelFactory().create(AlraDexQuotaShowcaseViewModel::class.java)

        viewModel.viewModelScope.launch { viewModel.getShowcaseProducts() }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.products.value == null && viewModel.loadState.value !is Resource.Error &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf("virgilio-plus-5", "virgilio-plus-50"), viewModel.products.value!!.map { it.id })
    }
}
