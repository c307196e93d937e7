/*
 * Starts the quota showcase load. It posts Loading, picks the mail brand from the account type and
 * fetches all showcase configs. On success it hands them to getProductList, which makes the second
 * request and posts Success or Error, so Success is never posted from here.
 */
package alradex.showcase2

import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import logging.Logger2
import overquota2.MailBrand
import viewmodel.Resource

internal suspend fun AlraDexQuotaShowcaseViewModel.getShowcaseProducts() {
    loadState.postValue(Resource.Loading)
    val accountInfo = accountInfoHolder.getAccountInfo()
    val brand = when (accountInfo?.accountType) {
        // Same mapping as the showcase config load: LIBERO, EXTRA and a missing account give
        // LIBERO.
        AccountType.LIBERO, AccountType.EXTRA, null -> MailBrand.LIBERO
        AccountType.VIRGILIO -> MailBrand.VIRGILIO
    }
    when (val result = getAllProductsUseCase.executeGetAllProductsAlraDexShowcase(GetAllProductsAlraDexShowcaseUseCase.Args(brand))) {
        is ApiResult.Success -> {
            val products = result.data
            getProductList(products)
        }
        is ApiResult.Error -> {
            Logger2.instance.i("Unable to get alraDex showcase ${result.throwable}")
            loadState.postValue(Resource.Error(result.throwable))
            // NetworkError gives PLUS_1 and UnknownError gives PLUS_2. Any other response,
            // ApiError included, gives PLUS_3, and any other throwable gives PLUS. getProductList
            // is not called, so products stays unchanged.
            when (val error = result.throwable) {
                is NetworkResponseException -> when (error.response) {
                    is NetworkResponse.NetworkError -> showcaseErrorEvent.postValue(
                        PlusShowcaseState.PLUS_1)
                    is NetworkResponse.UnknownError -> showcaseErrorEvent.postValue(
                        PlusShowcaseState.PLUS_2)
                    else -> showcaseErrorEvent.postValue(
                        PlusShowcaseState.PLUS_3)
                }
                else -> showcaseErrorEvent.postValue(
                    PlusShowcaseState.PLUS)
            }
        }
    }
}
