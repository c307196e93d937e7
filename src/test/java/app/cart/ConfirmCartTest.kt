package app.cart

import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * Confirming the premium cart from the cart screen's view model: the product in the cart picks
 * the next step (a PEC goes to the recovery of the account's old PEC, a business domain to the
 * choice of the domain, anything else to the payment), against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCartTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theProductInTheCartPicksTheNextStep() {
        val holder = AccountInfoHolder()
        holder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna.rossi@libero.it", null, false, "secret", null, null, false)
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(holder, null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            component.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
        val viewModel = component.viewModelFactory().create(AddItemToCartViewModel::class.java)
        fun confirm(product: String): Resource<AddItemToCartViewModel.CartAction>? {
            runBlocking {
                component.apiPremiumAddProductUseCase.executeAddProduct(
                    AddProductUseCase.Args(product, null, BuildConfig.VERSION_CODE, emptyMap())
                )
            }
            viewModel.confirmCartEvents.value = null
            viewModel.viewModelScope.launch { viewModel.confirmCartCoroutine() }
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.confirmCartEvents.value.let { it !is Resource.Success && it !is Resource.Error } &&
                System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            return viewModel.confirmCartEvents.value
        }

        val pec = (confirm("pec-standard") as Resource.Success).payload as AddItemToCartViewModel.CartAction.GoToRecoveryPec
        assertEquals(listOf("anna.rossi@pec.libero.it"), pec.pecStatus.oldPecs.map { it.nameFullPec })
        assertEquals(AddItemToCartViewModel.CartAction.GoToSolbeRio, (confirm("solberio-business") as Resource.Success).payload)
        assertEquals(AddItemToCartViewModel.CartAction.GoToPayment, (confirm("mail-plus") as Resource.Success).payload)
    }
}
