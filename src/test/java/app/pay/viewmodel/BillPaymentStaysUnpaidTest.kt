/*
 * Runs a bill payment's final call through PaytipperVPayCoroutine in the view model's scope, then
 * waits on the rule until vPayResult holds Success or Error. The test expects an Error whose body
 * carries the premium API's purchase error code.
 */
package app.pay.viewmodel

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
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
 * A bill payment's last step from the payment page's view model: the billing service's stand-in
 * never takes a payment, so the step ends in an error.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentStaysUnpaidTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun theBillIsNotPaid() {
        val component = premiumSessionComponent()
        val viewModel = component.viewModelFactory().create(PaytipperIFrameViewModel::class.java)

        // The call is launched in the view model's scope, and its outcome is read only through
        // vPayResult.
        viewModel.viewModelScope.launch {
            // The coroutine object is built with the view model and invoked at once, so it can
            // post its result to that view model.
            PaytipperVPayCoroutine(viewModel, PaytipperVPayArgs("op-1", "anna@libero.it", "pay-1", 1.5, "20261216070000"))()
        }
        services.waitFor { viewModel.vPayResult.value.let { it is Resource.Success || it is Resource.Error } }

        // The error is unwrapped in three steps: Resource.Error's throwable, the exception's
        // ApiError response, then its ApiPremiumError body. Any other shape fails a cast and so
        // fails the test.
        val error = (viewModel.vPayResult.value as Resource.Error).throwable as NetworkResponseException
        assertEquals(ApiPremiumError.ErrorType.COMPLETE_PURCHASE_ERROR_111, ((error.response as NetworkResponse.ApiError<*>).error as ApiPremiumError).cod)
    }
}
