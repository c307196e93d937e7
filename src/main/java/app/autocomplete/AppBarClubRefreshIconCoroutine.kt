/*
 * Fetches the club cart and posts it to cartLiveData, with the result cast to GetCartClub? so null
 * passes through; errors are only logged.
 */
package app.autocomplete

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetCartClub
import logging.Logger2

suspend fun AppBarClubViewModel.refreshIcon() {
    val result = cartUseCase(Unit)
    if (result is ApiResult.Success<*>) {
        cartLiveData.postValue(result.data as GetCartClub?)
    }
    if (result is ApiResult.Error) {
        Logger2.i("Unable to get clubCart - " + result.throwable)
    }
}
