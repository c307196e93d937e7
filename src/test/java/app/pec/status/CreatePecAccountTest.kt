package app.pec.status

import androidx.lifecycle.viewModelScope
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A new PEC mailbox from the PEC account screen's view model: a free name is reserved and the user
 * goes on to the payment; once reserved, the name is no longer free, against the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePecAccountTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFreeNameIsReservedAndLeadsToThePayment() {
        val holder = AccountInfoHolder()
        holder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(holder, null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            component.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
        val viewModel = component.viewModelFactory().create(CreatePecAccountViewModel::class.java)
        val newName = CheckPecStatusForNewPecArgs("anna.rossi2", viewModel.liberoDomain)
        assertTrue(runBlocking { viewModel.pecRepository.executeCheckPecStatus(newName) } is ApiResult.Success)

        viewModel.viewModelScope.launch { viewModel.storePecData(StorePecDataArgs("anna.rossi2", viewModel.liberoDomain)) }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.storePecDataEvents.value.let { it !is Resource.Success && it !is Resource.Error } &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(StorePecDataNextStep.PAYMENT, (viewModel.storePecDataEvents.value as Resource.Success).payload)
        assertTrue(runBlocking { viewModel.pecRepository.executeCheckPecStatus(newName) } is ApiResult.Error)
    }
}
