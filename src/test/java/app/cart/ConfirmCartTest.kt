package app.cart

import androidx.lifecycle.viewModelScope
import app.BuildConfig
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * Confirming the premium cart from the cart screen's view model: the product in the cart picks
 * the next step (a PEC goes to the recovery of the account's old PEC, a business domain to the
 * choice of the domain, anything else to the payment), against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCartTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun theProductInTheCartPicksTheNextStep() {
        val component = premiumSessionComponent("anna.rossi@libero.it")
        val viewModel = component.viewModelFactory().create(AddItemToCartViewModel::class.java)
        fun confirm(product: String): Resource<AddItemToCartViewModel.CartAction>? {
            runBlocking {
                component.apiPremiumAddProductUseCase.executeAddProduct(
                    AddProductUseCase.Args(product, null, BuildConfig.VERSION_CODE, emptyMap())
                )
            }
            viewModel.confirmCartEvents.value = null
            viewModel.viewModelScope.launch { viewModel.confirmCartCoroutine() }
            services.waitFor { viewModel.confirmCartEvents.value.let { it is Resource.Success || it is Resource.Error } }
            return viewModel.confirmCartEvents.value
        }

        val pec = (confirm("pec-standard") as Resource.Success).payload as AddItemToCartViewModel.CartAction.GoToRecoveryPec
        assertEquals(listOf("anna.rossi@pec.libero.it"), pec.pecStatus.oldPecs.map { it.nameFullPec })
        assertEquals(AddItemToCartViewModel.CartAction.GoToSolbeRio, (confirm("solberio-business") as Resource.Success).payload)
        assertEquals(AddItemToCartViewModel.CartAction.GoToPayment, (confirm("mail-plus") as Resource.Success).payload)
    }
}
