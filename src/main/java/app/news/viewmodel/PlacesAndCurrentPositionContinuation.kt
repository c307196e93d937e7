/*
 * Loads every place on the Default dispatcher and publishes it. Then, only when GPS is enabled, it
 * fetches the current istat code and preselects the matching place.
 */
package app.news.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result
import timber.log.Timber

internal suspend fun PlaceAutoCompleteViewModelImpl.getPlacesAndCurrentPosition() {
    val placesResult = withContext(Dispatchers.Default) { placeCapFetcher(Unit) }
    if (placesResult is Result.Success) {
        val allPlaces = placesResult.data

        Timber.d("allPlaces size: ${allPlaces.size}")
        places.value = allPlaces

        // A null value counts as disabled, so the current place is resolved only when gpsEnabled
        // is explicitly true.
        if (gpsEnabled.value != true) {
            // stop flow: don't resolve current place
            return
        }

        val currentResult = currentIstatFetcher(Unit)
        if (currentResult is Result.Success) {
            val currentIstat = currentResult.data
            Timber.d("Got currentIstat $currentIstat")

            // If no place has the fetched code, currentPlace keeps its previous value.
            val currentPlace = allPlaces.find { it.istatCode == currentIstat }
            if (currentPlace != null) {
                Timber.d("Selected current $currentPlace")
                this.currentPlace.value = currentPlace
            }
        }
        if (currentResult is Result.Error) {
            Timber.i("Unable to get current istatCode - do nothing")
        }
    }
    // A failed places load is only logged, and places stays unchanged.
    if (placesResult is Result.Error) {
        Timber.i("PlaceCapIstat error ${placesResult.throwable}")
    }
}
