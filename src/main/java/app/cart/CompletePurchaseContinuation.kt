package app.cart

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import kotlinx.coroutines.launch

fun CartSummaryViewModel.completePurchase(args: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs) = viewModelScope.launch {

    // Loading comes first, then either Success with the use case result or Error. Failures here
    // are not logged.
    completePurchaseEvents.postEvent(Resource.Loading)

    val result = completePurchaseUseCase.executeCompletePurchase(args)

    if (result.isSuccess) {
        result.map {
            completePurchaseEvents.postEvent(Resource.Success(it))
        }
    }

    if (result.isError) {
        result.mapError {
            completePurchaseEvents.postEvent(Resource.Error(it))
        }
    }
}
