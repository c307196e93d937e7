/*
 * Runs a two-step checkout in one coroutine. It stores the city and province, and only if that
 * succeeds does it complete the purchase. It publishes Loading first and then a single Success or
 * Error on completePurchaseEvent.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import app.cart.usecase.StoreCityProvAction
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class InsertCityProvViewModel(
    private val cityProvUseCase: StoreCityProvAction,
    private val completePurchaseUseCase: CompletePurchaseUseCase,
    private val accountInfoHolder: AccountInfoHolder,
    private val tracker: Tracker
) : BaseViewModel() {
    val completePurchaseEvent = SingleLiveEvent<Resource<CompletePurchase>>()

    fun storeDataAndCompletePurchase(
        cityProv: CityProvArgs,
        completePurchase: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs
    ) {
        // viewModelScope cancels the work when the ViewModel is cleared, so neither step reports
        // after that.
        viewModelScope.launch {
            Logger2.d("ViewModels - Step Start: $cityProv $completePurchase")
            completePurchaseEvent.value = Resource.Loading

            // An Error here ends the flow: the purchase call is never made, and the event carries
            // this step's throwable.
            when (val cityProvNext = cityProvUseCase.executeCityProv(cityProv)) {
                is ApiResult.Error -> {
                    Logger2.d("ViewModels - Step Failed: $cityProvNext")
                    completePurchaseEvent.value = Resource.Error(cityProvNext.throwable)
                }
                is ApiResult.Success -> {
                    Logger2.d("ViewModels - Step Success: $cityProvNext")
                    // The new val shadows the completePurchase parameter, so inside this when the
                    // name means the ApiResult, not the args.
                    when (val completePurchase = completePurchaseUseCase.executeCompletePurchase(completePurchase)) {
                        is ApiResult.Error -> {
                            Logger2.d("ViewModels - Step Failed: $completePurchase")
                            completePurchaseEvent.value = Resource.Error(completePurchase.throwable)
                        }
                        is ApiResult.Success -> {
                            Logger2.d("ViewModels - Step Success: $completePurchase")
                            // Success carries the data returned by the purchase step; the
                            // city/prov result is only logged.
                            completePurchaseEvent.value = Resource.Success(completePurchase.data)
                        }
                    }
                }
            }
        }
    }

}
