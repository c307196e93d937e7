/*
 * Initialises the club Tab Tutti page. It waits for loadTabTuttiData, then launches separate
 * coroutines that fetch the banner, brand, product scroller and product grid, each moving its own
 * state from Loading to Success or an error. Two more coroutines track an error-screen event when
 * errorPageState emits and signal openTabTuttiAdviceState when both advice flows report true. None
 * of the launched jobs are joined, so the function returns right after starting them.
 */
package club.dorreria

import android.util.Log
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import viewmodel.Resource
import viewmodel.setThrowableToResourceError

internal suspend fun ShopClubTabTuttiViewModel.initPage(startFromBanner: Boolean) {
	val d = loadTabTuttiData()
	
	// Section fetches start only after the loadTabTuttiData job has completed.
	d.join()
	
	// Each section has its own coroutine and state, so an error result for one doesn't hold back
	// the others, and their completion order isn't fixed.
	viewModelScope.launch(mainContext) {
		tabTuttiBannerState.i(Resource.Loading.instance)
		
		when (val res = fetchTabTuttiData(Unit, TabTuttiData.BANNER)) {
			is ApiResult.Success -> {
				tabTuttiBannerState.i(Resource.Success(Unit))
			}
			is ApiResult.Error -> {
				Log.e(ShopClubTabTuttiViewModel.TAG, "Error fetching tab tutti banner", res.throwable)
				setThrowableToResourceError(res.throwable, tabTuttiBannerState)
			}
		}
	}
	
	viewModelScope.launch(mainContext) {
		tabTuttiBrandState.i(Resource.Loading.instance)
		
		when (val res = fetchTabTuttiData(Unit, TabTuttiData.BRAND)) {
			is ApiResult.Success -> {
				tabTuttiBrandState.i(Resource.Success(Unit))
			}
			is ApiResult.Error -> {
				Log.e(ShopClubTabTuttiViewModel.TAG, "Error fetching tab tutti brand", res.throwable)
				setThrowableToResourceError(res.throwable, tabTuttiBrandState)
			}
		}
	}
	
	viewModelScope.launch(mainContext) {
		tabTuttiProductScrollerState.i(Resource.Loading.instance)
		
		when (val res = fetchTabTuttiData(Unit, TabTuttiData.PRODUCT_SCROLLER)) {
			is ApiResult.Success -> {
				tabTuttiProductScrollerState.i(Resource.Success(Unit))
			}
			is ApiResult.Error -> {
				Log.e(ShopClubTabTuttiViewModel.TAG, "Error fetching tab tutti scroller", res.throwable)
				setThrowableToResourceError(res.throwable, tabTuttiProductScrollerState)
			}
		}
	}

	viewModelScope.launch(mainContext) {
		productGridState.i(Resource.Loading.instance)

		when (val res = fetchTabTuttiData(Unit, TabTuttiData.PRODUCT_GRID)) {
			is ApiResult.Success -> {
				productGridState.i(Resource.Success(Unit))
			}
			is ApiResult.Error -> {
				Log.e(ShopClubTabTuttiViewModel.TAG, "Error fetching tab tutti grid", res.throwable)
				setThrowableToResourceError(res.throwable, productGridState)
			}
		}
	}
	
	viewModelScope.launch(mainContext) {
		// Each value emitted by errorPageState sends a catalogue error-screen event for the Tab
		// Tutti page of the shop club.
		errorPageState.invokeOnNext {
			tracker.trackEvent(CatalogueErrorScreenTracker(ActionOrScreenName.SHOP_TAB_TUTTI, ActionOrScreenName.SHOP_CLUB))
		}
	}

	viewModelScope.launch(mainContext) {
		// combine re-evaluates on each emission from either flow, using the latest of both; the
		// result is true only when both are Success with data true, so Success(true) with an Error
		// gives false.
		handleTabTuttiAdviceUseCase(Unit)
			.combine(
				isAlreadyOpenedOnceUseCase(Unit)
			) { a, b ->
				a is ApiResult.Success && a.data == true
				&& b is ApiResult.Success && b.data == true
			}
			.map {
				// map is used for its side effect, and a false value emits nothing to
				// openTabTuttiAdviceState.
				if (it) {
					openTabTuttiAdviceState.i(Unit)
				}
			}
			.launchIn(this)
	}
}
