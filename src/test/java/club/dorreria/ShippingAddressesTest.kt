/*
 * Checks the club's shipping addresses screen state. Two addresses are stored through the
 * repository after a mobile login, the view model's list must show them in the order they were
 * added, and deleting the first one must leave only the second in the repository.
 */
package club.dorreria

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApi
import servicesapi.servicesComponent
import viewmodel.Resource

/**
 * The club's shipping addresses screen state, through the view model the services library's graph
 * makes, against the local stand-in of the club API.
 */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressesTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun storedAddressesAreListedAndADeletedOneGoes() {
        val component = servicesComponent()
        val repository = component.liberoClubRepository
        // The login must come before the addresses are added, since the addresses belong to that
        // signed-in club session.
        runBlocking {
            repository.getLiberoClubLoginMobile("iol-wt-addresses")
            repository.addAddresses("Via Roma", "", "Roma", "Rossi", "Anna", "061234", "RM", "1", "00184")
            repository.addAddresses("Corso Como", "", "Milano", "Bianchi", "Luca", "021234", "MI", "5", "20154")
        }
        val viewModel = component.viewModelFactory().create(LiberoClubShippingAddressesViewModel::class.java)

        viewModel.initShippingAddressesPage()
        services.waitFor { viewModel.addressesState.value != null }
        // The state's list may hold nulls, which are dropped before the addresses are compared.
        val listed = viewModel.addressesState.value!!.filterNotNull()
        assertEquals(listOf("Via Roma", "Corso Como"), listed.map { it.address })

        // runBlocking waits for the delete call itself, but the state update it makes is applied
        // only after the main looper runs.
        runBlocking { AddressDeleteCoroutine(viewModel, listed.first()).invoke() }
        // Runs the work posted to the main looper, so deleteAddressState is set before it is read.
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.deleteAddressState.value is Resource.Success)
        // The deletion is confirmed against the repository as well as the view model state.
        assertEquals(listOf("Corso Como"), runBlocking { repository.getAddresses() }.map { it.address })
    }
}
