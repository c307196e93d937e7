package alradex.showcase2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The premium (Mail Plus) showcase that the full-mailbox alert opens: the quota showcase's view
 * model lists the running showcase's products of the account's brand, against the local stand-in
 * of the services API (the account has bought none).
 */
@RunWith(RobolectricTestRunner::class)
class QuotaShowcaseTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun theRunningShowcaseOfTheAccountsBrandIsListed() {
        val component = premiumSessionComponent("anna@virgilio.it")
        val viewModel = component.viewModelFactory().create(AlraDexQuotaShowcaseViewModel::class.java)

        viewModel.viewModelScope.launch { viewModel.getShowcaseProducts() }
        services.waitFor { viewModel.products.value != null || viewModel.loadState.value is Resource.Error }

        assertEquals(listOf("virgilio-plus-5", "virgilio-plus-50"), viewModel.products.value!!.map { it.id })
    }
}
