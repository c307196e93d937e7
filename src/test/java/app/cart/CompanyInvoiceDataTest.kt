/*
 * Runs the company invoice view model through a full round trip: a first read, a refused update,
 * an accepted update and a second read. Each step starts a call, then waits on the rule until the
 * matching LiveData holds a Success or an Error. Only then are the assertions made, so they never
 * read an unfinished value.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The checkout's invoice data for a company, through the company invoice screen's view model: an
 * account starts with none, data with a wrong VAT number is refused, good data is stored and read
 * back, against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyInvoiceDataTest {

    @get:Rule
    val services = ServicesApi()

    /**
     * Done means Success or Error; null and any other Resource state keep waitFor polling.
     */
    private fun finished(resource: Resource<*>?) = resource is Resource.Success || resource is Resource.Error

    private fun company(vatNumber: String) = InvoiceData.CompanyInvoiceData(
        true, "Roma (RM)", "Via Roma 1", "00184", "RM", "Roma", "fatture@bottega.it",
        InvoiceData.InvoiceSendType.SDI, "ABC1234", "Bottega Rossi srl", vatNumber
    )

    @Test
    fun companyInvoiceDataIsCheckedStoredAndReadBack() {
        val component = premiumSessionComponent()
        val viewModel = component.viewModelFactory().create(CompanyInvoiceViewModel::class.java)

        viewModel.getInvoiceData()
        services.waitFor { finished(viewModel.invoiceDataResult.value) }
        assertEquals(InvoiceData.NoInvoiceData, (viewModel.invoiceDataResult.value as Resource.Success).payload)

        // The update is a suspend call, so it is launched in the view model's own scope, and its
        // outcome is read only through updateResult.
        viewModel.viewModelScope.launch { viewModel.updateInvoiceDataSuspend(company("01234567890")) }
        services.waitFor { finished(viewModel.updateResult.value) }
        // The two VAT numbers differ only in the last digit. Under the Italian VAT check-digit
        // rule, 0123456789 needs 7, so the one ending in 0 is the one expected to fail.
        assertTrue(viewModel.updateResult.value is Resource.Error)

        // Cleared first, because the previous Error would otherwise satisfy the next waitFor at
        // once.
        viewModel.updateResult.value = null
        viewModel.viewModelScope.launch { viewModel.updateInvoiceDataSuspend(company("01234567897")) }
        services.waitFor { finished(viewModel.updateResult.value) }
        val stored = (viewModel.updateResult.value as Resource.Success).payload
        assertEquals(UpdateInvoiceDataResult.InvoiceType.COMPANY, stored.invoiceType)

        // Cleared for the same reason: it still holds the first read's Success.
        viewModel.invoiceDataResult.value = null
        viewModel.getInvoiceData()
        services.waitFor { finished(viewModel.invoiceDataResult.value) }
        // The stored values are read back through companyInvoiceData, which the second read is
        // expected to have filled.
        assertEquals("01234567897", viewModel.companyInvoiceData.value!!.vatNumber)
        assertEquals(InvoiceData.InvoiceSendType.SDI, viewModel.companyInvoiceData.value!!.sendType)
    }
}
