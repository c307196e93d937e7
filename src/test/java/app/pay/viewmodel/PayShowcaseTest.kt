package app.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The bill payments' showcase through its view model: the tabs come sorted by id after an "all"
 * tab, each tab lists the kinds of bill of its category, and the payer's profile is loaded, against
 * the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PayShowcaseTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theTabsListTheBillsOfTheirCategory() {
        val component = premiumSessionComponent()
        val viewModel = component.viewModelFactory().create(PayShowcaseViewModel::class.java)

        viewModel.viewModelScope.launch { viewModel.refreshShowcase() }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.tabs.value == null && viewModel.refreshState.value !is Resource.Error && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(-1, 1, 3), viewModel.tabs.value!!.map { it.id })
        assertEquals(listOf("pagoPA", "Bollo auto", "MAV/RAV"), viewModel.productsByTab[-1]!!.map { it.title })
        assertEquals(listOf("pagoPA", "Bollo auto"), viewModel.productsByTab[1]!!.map { it.title })
        assertEquals(listOf("pagoPA", "MAV/RAV"), viewModel.productsByTab[3]!!.map { it.title })

        // The payer's profile comes from the premium API's session.
        viewModel.viewModelScope.launch { viewModel.getProfile() }
        val profileDeadline = System.currentTimeMillis() + 10_000
        while (viewModel.profileState.value.let { it !is Resource.Success && it !is Resource.Error } && System.currentTimeMillis() < profileDeadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("anna@libero.it", (viewModel.profileState.value as Resource.Success).payload.email)
    }
}
