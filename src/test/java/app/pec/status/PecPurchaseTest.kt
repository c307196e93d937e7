package app.pec.status

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The PEC purchase: the PEC product goes into the premium cart from the PEC showcase's view model,
 * and the status of an existing PEC mailbox picks the next screen (renewal in the cart,
 * reactivation, personal data), against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class PecPurchaseTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun finished(resource: Resource<*>?) = resource is Resource.Success || resource is Resource.Error

    @Test
    fun thePecProductIsCartedAndTheMailboxStatusPicksTheNextScreen() {
        val component = premiumSessionComponent()
        val showcase = component.viewModelFactory().create(PecShowcaseViewModel::class.java)
        showcase.viewModelScope.launch { addProductCoroutine("pec-standard", showcase, null) }
        waitFor { finished(showcase.addProductEvents.value) }
        // 5.00 and 22% VAT.
        assertEquals(6.10f, showcase.cartDetailsLiveData.value!!.totalAmount, 0.001f)

        val navigation = component.viewModelFactory().create(PecNavigationViewModel::class.java)
        fun next(address: String): Resource<PecNavigationViewModel.PecNavigationEvent>? {
            navigation.navigationEvents.value = null
            navigation.checkPecStatus(address.substringBefore('@'), address.substringAfter('@'))
            waitFor { finished(navigation.navigationEvents.value) }
            return navigation.navigationEvents.value
        }
        assertTrue((next("anna.rossi@pec.libero.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToCart)
        assertTrue((next("luca.bianchi@pec.libero.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToCreateAccount)
        assertTrue((next("marco.verdi@pec.virgilio.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToInsertPersonalData)
        assertTrue(next("nessuno@pec.libero.it") is Resource.Error)
    }
}
