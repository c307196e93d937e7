package app.cart

import androidx.lifecycle.viewModelScope
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import kotlinx.coroutines.launch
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
 * The checkout's invoice data for a company, through the company invoice screen's view model: an
 * account starts with none, data with a wrong VAT number is refused, good data is stored and read
 * back, against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyInvoiceDataTest {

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

    private fun company(vatNumber: String) = InvoiceData.CompanyInvoiceData(
        true, "Roma (RM)", "Via Roma 1", "00184", "RM", "Roma", "fatture@bottega.it",
        InvoiceData.InvoiceSendType.SDI, "ABC1234", "Bottega Rossi srl", vatNumber
    )

    @Test
    fun companyInvoiceDataIsCheckedStoredAndReadBack() {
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
        val viewModel = component.viewModelFactory().create(CompanyInvoiceViewModel::class.java)

        viewModel.getInvoiceData()
        waitFor { finished(viewModel.invoiceDataResult.value) }
        assertEquals(InvoiceData.NoInvoiceData, (viewModel.invoiceDataResult.value as Resource.Success).payload)

        viewModel.viewModelScope.launch { viewModel.updateInvoiceDataSuspend(company("01234567890")) }
        waitFor { finished(viewModel.updateResult.value) }
        assertTrue(viewModel.updateResult.value is Resource.Error)

        viewModel.updateResult.value = null
        viewModel.viewModelScope.launch { viewModel.updateInvoiceDataSuspend(company("01234567897")) }
        waitFor { finished(viewModel.updateResult.value) }
        val stored = (viewModel.updateResult.value as Resource.Success).payload
        assertEquals(UpdateInvoiceDataResult.InvoiceType.COMPANY, stored.invoiceType)

        viewModel.invoiceDataResult.value = null
        viewModel.getInvoiceData()
        waitFor { finished(viewModel.invoiceDataResult.value) }
        assertEquals("01234567897", viewModel.companyInvoiceData.value!!.vatNumber)
        assertEquals(InvoiceData.InvoiceSendType.SDI, viewModel.companyInvoiceData.value!!.sendType)
    }
}
