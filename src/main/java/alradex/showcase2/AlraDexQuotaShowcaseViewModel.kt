/*
 * Drives the quota showcase in two requests. getShowcaseProducts, defined in
 * ShowcaseProductsCoroutine, fetches the showcase configs and then calls getProductList.
 * getProductList fetches the product list and publishes either the filtered products or an error.
 * All three observable fields are written with postValue, so the suspend functions can run on any
 * thread. A failure reaches observers twice, as a Resource.Error on loadState and as a
 * PlusShowcaseState on showcaseErrorEvent. trackEvent does not depend on loading.
 */
package alradex.showcase2

import androidx.lifecycle.MutableLiveData
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import app.shop.util.AnalyticsEvents
import app.shop.util.ShowcaseProducts
import showcase2.GetProductListUseCase
import app.tracking.CustomFlurryEvent
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class AlraDexQuotaShowcaseViewModel(
    val getAllProductsUseCase: GetAllProductsAlraDexShowcaseUseCase,
    val fetcher: GetProductListUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {
    /**
     * Receives Loading from getShowcaseProducts, then Success or Error from whichever request ends
     * the load.
     */
    val loadState = SingleLiveEvent<Resource<Unit>>()
    /**
     * Written only on success, so a failed reload leaves the previous list in place.
     */
    val products = MutableLiveData<List<ShowcaseConfig.Product>?>()
    val showcaseErrorEvent = SingleLiveEvent<PlusShowcaseState>()

    // Fetches the product list and combines it with the given showcase products
    suspend fun getProductList(list: List<ShowcaseConfig>?) {
        when (val result = fetcher.invoke(Unit)) {
            is ApiResult.Success -> {
                val data = result.data
                loadState.postValue(Resource.Success(Unit))
                // A null config list becomes empty before filtering.
                products.postValue(ShowcaseProducts.filterShowcaseProducts(list.orEmpty(), data))
            }
            is ApiResult.Error -> {
                Logger2.instance.i("Unable to get product list ${result.throwable}")
                loadState.postValue(Resource.Error(result.throwable))
                // Response kinds map to PLUS_A through PLUS_D, and any other throwable maps to
                // PLUS. These differ from the PLUS_1 to PLUS_3 values posted when the config
                // request fails, so observers can tell which request failed.
                when (val error = result.throwable) {
                    is NetworkResponseException -> when (error.response) {
                        is NetworkResponse.ApiError -> showcaseErrorEvent.postValue(PlusShowcaseState.PLUS_B)
                        is NetworkResponse.NetworkError -> showcaseErrorEvent.postValue(PlusShowcaseState.PLUS_A)
                        is NetworkResponse.UnknownError -> showcaseErrorEvent.postValue(PlusShowcaseState.PLUS_C)
                        else -> showcaseErrorEvent.postValue(PlusShowcaseState.PLUS_D)
                    }
                    else -> showcaseErrorEvent.postValue(PlusShowcaseState.PLUS)
                }
            }
        }
    }

    /**
     * Wraps the screen's string form in a CustomFlurryEvent and passes it to the tracker.
     */
    fun trackEvent(screen: AnalyticsEvents.PlusScreen) {
        CustomFlurryEvent(screen.toString()).run {
            tracker.trackEvent(this)
        }
    }
}
