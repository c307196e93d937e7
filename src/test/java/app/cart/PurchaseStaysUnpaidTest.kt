package app.cart

import app.BuildConfig
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The last checkout step from the city and province screen's view model: the city is stored and the
 * purchase is sent with the stored payment method; the stand-in of the billing service never takes
 * a payment, so the purchase ends in an error and nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseStaysUnpaidTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun thePurchaseWithTheStoredCardIsNotPaid() {
        val component = premiumSessionComponent()
        val viewModel = component.viewModelFactory().create(InsertCityProvViewModel::class.java)

        viewModel.storeDataAndCompletePurchase(
            CityProvArgs("Roma", "rm"),
            CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.CurrentPaymentMethod(BuildConfig.VERSION_CODE, ApiPremiumPayMethod.CREDIT_CARD)
        )
        services.waitFor { viewModel.completePurchaseEvent.value.let { it is Resource.Success || it is Resource.Error } }

        val error = (viewModel.completePurchaseEvent.value as Resource.Error).throwable as NetworkResponseException
        assertEquals(ApiPremiumError.ErrorType.COMPLETE_PURCHASE_ERROR_111, ((error.response as NetworkResponse.ApiError<*>).error as ApiPremiumError).cod)
    }
}
