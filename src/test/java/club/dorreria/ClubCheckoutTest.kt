package club.dorreria

import club.talrovo.ClubAddProductUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The club checkout from the shipping addresses screen's view model: the cart is loaded, the order
 * is placed for the chosen address and put into the premium cart for payment; it is listed among
 * the orders waiting for payment (the stand-in never takes a payment), and its detail opens.
 */
@RunWith(RobolectricTestRunner::class)
class ClubCheckoutTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun theOrderIsPlacedForTheChosenAddressAndStaysUnpaid() {
        val component = premiumSessionComponent()
        val repository = component.liberoClubRepository
        val address = runBlocking {
            repository.getLiberoClubLoginMobile("iol-wt-checkout")
            component.addProductClubUseCase.call(ClubAddProductUseCase.AddProductArgs(201, 2))
            repository.addAddresses("Via Roma", "", "Roma", "Rossi", "Anna", "061234", "RM", "1", "00184")
            repository.getAddresses().single()
        }
        val viewModel = component.viewModelFactory().create(LiberoClubShippingAddressesViewModel::class.java)

        viewModel.getCart()
        services.waitFor { viewModel.addAddressState.value is Resource.Success }
        val cart = viewModel.cart.value!!
        assertEquals(41.9, cart.totalFinal, 0.001)

        viewModel.addOrder(cart.idCart, address.idAddress)
        services.waitFor { viewModel.updateAddressState.value.let { it is Resource.Success || it is Resource.Error } }
        assertTrue(viewModel.updateAddressState.value is Resource.Success)

        val orders = component.viewModelFactory().create(MyOrdersViewModel::class.java)
        runBlocking { orders.getOrdersList() }
        ShadowLooper.idleMainLooper()
        val listed = orders.orders.value!!.single()
        assertEquals(41.9f, listed.totFinal, 0.001f)
        assertEquals("In attesa di pagamento", listed.statoDesc)

        val detail = component.viewModelFactory().create(LiberoClubMyOrderDetailsViewModel::class.java)
        runBlocking { OrderDetailsLoadCoroutine(detail, listed.idOrder).invoke() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Borraccia termica" to 2), detail.orderState.value!!.suborders.flatMap { it.cartItems }.map { it.articleDescription to it.quantity })
    }
}
