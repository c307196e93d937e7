/*
 * Checks a promo code through a use case and reports on cartDetailsEvent: Loading, then either
 * Success with the CartDetails or Error. Separately, promoCodeValid mirrors the RuleSetValidator
 * on promoCodeInput and is recomputed whenever that input changes while promoCodeValid is
 * observed.
 */
package app.cart

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.usecase.CheckPromoCodeAction
import app.model.RuleSetValidator
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class InsertPromoCodeViewModel(
    private val cartDetailsUseCase: CheckPromoCodeAction,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) :
    BaseViewModel() {
    val cartDetailsEvent = SingleLiveEvent<Resource<CartDetails>>()
    val promoCodeInput = MutableLiveData<String>()
    val promoCodeField = RuleSetValidator(promoCodeInput)
    val promoCodeValid = MediatorLiveData<Boolean>()

    init {
        // Starts false; it becomes true only after an input change passes the validator.
        promoCodeValid.value = false
        promoCodeValid.addSource(promoCodeInput) { validateForm() }
    }

    /**
     * Takes the code as an argument and reads neither promoCodeInput nor promoCodeValid, so it
     * runs whatever state the field is in.
     */
    fun checkPromoCode(promoCode: String) {
        viewModelScope.launch {
            Logger2.d("ViewModels - Step Start: $promoCode")
            cartDetailsEvent.value = Resource.Loading
            when (val cartDetailsResponse = cartDetailsUseCase.invoke(promoCode)) {
                is ApiResult.Success -> {
                    val promoCodeEntity = cartDetailsResponse.data

                    Logger2.d("ViewModels - Step Success: $promoCodeEntity")
                    cartDetailsEvent.value = Resource.Success(promoCodeEntity)
                }
                is ApiResult.Error -> {
                    // Failures are logged at info level as well as debug before the Error is
                    // published.
                    Logger2.i("Unable to checkPromoCode - ${cartDetailsResponse.throwable}")
                    Logger2.d("ViewModels - Step Failed: ${cartDetailsResponse.throwable}")
                    cartDetailsEvent.value = Resource.Error(cartDetailsResponse.throwable)
                }
            }
        }
    }

    fun validateForm() {
        // all() over a one-item list is just promoCodeField.isValid(); an added field would be
        // checked in order, stopping at the first invalid one.
        promoCodeValid.value = listOf(
            promoCodeField
        ).all { validatable -> validatable.isValid() }
    }

}
