package club.dorreria

import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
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
 * The club's shipping addresses screen state, through the view model the services library's graph
 * makes, against the local stand-in of the club API.
 */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressesTest {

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

    @Test
    fun storedAddressesAreListedAndADeletedOneGoes() {
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(AccountInfoHolder(), null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        val repository = component.liberoClubRepository
        runBlocking {
            repository.getLiberoClubLoginMobile("iol-wt-addresses")
            repository.addAddresses("Via Roma", "", "Roma", "Rossi", "Anna", "061234", "RM", "1", "00184")
            repository.addAddresses("Corso Como", "", "Milano", "Bianchi", "Luca", "021234", "MI", "5", "20154")
        }
        val viewModel = component.viewModelFactory().create(LiberoClubShippingAddressesViewModel::class.java)

        viewModel.initShippingAddressesPage()
        waitFor { viewModel.addressesState.value != null }
        val listed = viewModel.addressesState.value!!.filterNotNull()
        assertEquals(listOf("Via Roma", "Corso Como"), listed.map { it.address })

        runBlocking { AddressDeleteCoroutine(viewModel, listed.first()).invoke() }
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.deleteAddressState.value is Resource.Success)
        assertEquals(listOf("Corso Como"), runBlocking { repository.getAddresses() }.map { it.address })
    }
}
