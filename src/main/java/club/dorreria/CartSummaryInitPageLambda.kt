/*
 * Fetches the club cart for CartSummaryViewModel, puts the configured image prefix in front of
 * each item's image URL, and publishes the cart and a success state. It then refills the tracked
 * product list from that cart and sends a checkout-initiated event and a club-cart screen event.
 * An error result is logged and set into updateState instead. The work runs in a launched
 * coroutine that is joined, so the caller resumes only once the cart or the error is set.
 */
package club.dorreria

import app.shop.util.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import logging.Logger
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEventName
import app.tracking.StandardFlurryEvent
import viewmodel.Resource
import viewmodel.setThrowableToResourceError

internal suspend fun CartSummaryViewModel.initClubCartPage() {
	//lo metto dentro un launch così posso attachare la joini
	viewModelScope.launch(mainContext) {
		updateState.value = Resource.Loading
		
		when (val res = fetchCartUseCase(Unit)) {
			is ApiResult.Success -> {
				res.data.let {
					// Image URLs are rewritten on the fetched objects before the cart is
					// published, so observers of cartLiveData only see prefixed URLs.
					it.suborders.forEach { s ->
						s.cartItems.forEach { i ->
							i.urlImage = configVetrinaData.helpUrl.prefixImage + i.urlImage
						}
					}
					
					cartLiveData.value = it
					
					updateState.value = Resource.Success(Unit)
					
					with(trackedProductsList) {
						// The list is cleared first so the tracked items and itemCount reflect
						// only this cart, and itemCount falls back to 0 when productTrackList is
						// null.
						productTrackList?.clear()
						populateFromCart(it)
						tracker.trackEvent(
							StandardFlurryEvent(
								FlurryEventName.CHECKOUT_INITIATED, customParameters = mapOf(
									"itemCount" to (productTrackList?.size ?: 0).toString(),
									"totalAmount" to cartLiveData.value?.totalComplete?.toDouble().toString()
								)
							)
						)
					}
					
					Tracker.trackEvent(
						CustomFlurryEvent(
							AnalyticsEvents.ClubScreen.CLUB_CARRELLO.toString())
					)
				}
			}
			is ApiResult.Error -> {
				Logger.i("Error getting cart club: ${res.throwable}")
				setThrowableToResourceError(res.throwable, updateState)
			}
		}
	}.join()
}
