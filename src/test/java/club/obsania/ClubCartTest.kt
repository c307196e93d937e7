/*
 * Checks the club cart through a services component built for each test. Products are added with
 * the add-product use case after a mobile login, and the cart is read back either directly or
 * through the cart summary view model. The tests check totals, the order of merchants and refusal
 * beyond stock. Each test logs in with its own id.
 */
package club.obsania

import club.dorreria.CartSummaryViewModel
import club.talrovo.ClubAddProductUseCase
import it.telberio.mail.services.domain.model.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.servicesComponent
import viewmodel.Resource

/**
 * The club cart through the services library's graph, built as the app builds it, against the local
 * stand-in of the services API.
 */
@RunWith(RobolectricTestRunner::class)
class ClubCartTest {

    @get:Rule
    val services = ServicesApi()

    private fun component() = servicesComponent()

    @Test
    fun addedProductsAreTotalledInTheCartSummary() = runBlocking {
        val component = component()
        // Adding to the cart needs this login first, and a distinct id keeps each test's cart
        // apart.
        component.liberoClubRepository.getLiberoClubLoginMobile("iol-wt")

        val added = component.addProductClubUseCase.call(ClubAddProductUseCase.AddProductArgs(101, 2))
        component.addProductClubUseCase.call(ClubAddProductUseCase.AddProductArgs(201, 1))
        val cart = (component.getCartClubUseCase(Unit) as ApiResult.Success).data

        // The add call returns the item with its quantity, here the 2 that were requested.
        assertEquals(2, (added as ApiResult.Success).data.quantity)
        // 2 x 39.90 + 19.20, and one shipping fee for each merchant: 4.90 + 3.50.
        assertEquals(99.0, cart.totalOffered, 0.001)
        assertEquals(8.4, cart.totalShipping, 0.001)
        // The final total is the offered total plus shipping: 99.0 + 8.4 = 107.4.
        assertEquals(107.4, cart.totalFinal, 0.001)
        // One suborder per merchant, listed in the order the products were added.
        assertEquals(listOf("Lumina Store", "Sportiva"), cart.suborders.map { it.nameMerchantSuborder })
    }

    @Test
    fun theCartSummaryScreenShowsTheCartWithItsTotals() {
        val component = component()
        runBlocking {
            component.liberoClubRepository.getLiberoClubLoginMobile("iol-wt-3")
            component.addProductClubUseCase.call(ClubAddProductUseCase.AddProductArgs(102, 1))
        }
        val viewModel = component.viewModelFactory().create(CartSummaryViewModel::class.java)

        // The view model refreshes asynchronously, so the cart is read only after updateState
        // reports success.
        viewModel.refreshCart()
        services.waitFor { viewModel.updateState.value is Resource.Success }

        val cart = viewModel.cartLiveData.value!!
        assertEquals(listOf(102), cart.suborders.flatMap { it.cartItems }.map { it.idArticle })
        assertEquals(108.9, cart.totalFinal, 0.001)
        // The summary carries the discount next to the final total; both come from the cart the
        // view model loaded.
        assertEquals(30.0, cart.totaleDiscount, 0.001)
    }

    @Test
    fun anArticleBeyondItsStockIsRefusedAndLeavesTheCartEmpty() = runBlocking {
        val component = component()
        component.liberoClubRepository.getLiberoClubLoginMobile("iol-wt-2")

        // Three units of article 202 exceed its stock, so the add ends in ApiResult.Error and
        // nothing is carted, leaving no suborders and a final total of 0.0.
        val result = component.addProductClubUseCase.call(ClubAddProductUseCase.AddProductArgs(202, 3))
        val cart = (component.getCartClubUseCase(Unit) as ApiResult.Success).data

        assertTrue(result is ApiResult.Error)
        assertTrue(cart.suborders.isEmpty())
        assertEquals(0.0, cart.totalFinal, 0.001)
    }
}
