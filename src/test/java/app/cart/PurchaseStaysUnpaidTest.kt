package app.cart

import app.BuildConfig
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The last checkout step from the city and province screen's view model: the city is stored and the
 * purchase is sent with the stored payment method; the stand-in of the billing service never takes
 * a payment, so the purchase ends in an error and nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseStaysUnpaidTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun thePurchaseWithTheStoredCardIsNotPaid() {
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
        val viewModel = component.viewModelFactory().create(InsertCityProvViewModel::class.java)

        viewModel.storeDataAndCompletePurchase(
            CityProvArgs("Roma", "rm"),
            CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.CurrentPaymentMethod(BuildConfig.VERSION_CODE, ApiPremiumPayMethod.CREDIT_CARD)
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.completePurchaseEvent.value.let { it !is Resource.Success && it !is Resource.Error } &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val error = (viewModel.completePurchaseEvent.value as Resource.Error).throwable as NetworkResponseException
        assertEquals(ApiPremiumError.ErrorType.COMPLETE_PURCHASE_ERROR_111, ((error.response as NetworkResponse.ApiError<*>).error as ApiPremiumError).cod)
    }
}
