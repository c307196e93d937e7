package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import kotlinx.coroutines.launch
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
 * From the club showcase to the product detail: the showcase loads the club's configuration, the
 * product and its associated products are loaded through the detail's view model (images under the
 * configuration's prefix), and the product goes into the cart, against the local stand-in of the
 * club API; all view models are the ones the services library's graph makes.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun theProductIsShownWithItsAssociationsAndGoesIntoTheCart() {
        val component = servicesComponent()
        runBlocking { component.liberoClubRepository.getLiberoClubLoginMobile("iol-wt-detail") }
        // The club showcase loads the club's configuration, whose image prefix the detail uses.
        val showcase = component.viewModelFactory().create(ClubVetrinaViewModelFactory::class.java)
        showcase.loadVetrina()
        services.waitFor { showcase.vetrinaState.value is Resource.Success }
        val prefix = "http://localhost:3001/club/"
        assertEquals(prefix, component.configVetrinaData.helpUrl.prefixImage)
        val viewModel = component.viewModelFactory().create(ProductDetailViewModel::class.java)

        viewModel.viewModelScope.launch { ProductDetailInitializer(viewModel, 11, ClubTypeTCKey.STANDARD).initialize() }
        services.waitFor { viewModel.loadingEvents.value is Resource.Success }

        val product = viewModel.productLiveData.value!!
        assertEquals("Lampada da tavolo", product.title)
        assertEquals(listOf(prefix + "images/101.png"), product.articleList[0].images)
        assertEquals(listOf("Lampada da terra" to prefix + "images/102.png"), viewModel.associations.value!!.map { it.title to it.image })

        viewModel.viewModelScope.launch { AddToCartContinuation(viewModel, product.articleList[0].idArticle, 2)() }
        services.waitFor { viewModel.trackingEvents.value is Resource.Success }
        val cart = runBlocking { component.getCartClubUseCase(Unit) }
        assertTrue(cart is ApiResult.Success)
        assertEquals(listOf(101 to 2), (cart as ApiResult.Success).data.suborders.flatMap { it.cartItems }.map { it.idArticle to it.quantity })
    }
}
