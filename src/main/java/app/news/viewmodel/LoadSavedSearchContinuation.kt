package app.news.viewmodel

import timber.log.Timber

/**
 * Loads the list of saved search places from the location store
 */
internal suspend fun PlaceAutoCompleteViewModelImpl.loadSavedSearch() {
    Timber.d("loading saved search")
    val locationList = locationStore.getLocationList()
    Timber.d("locationList $locationList")
    // Publishes the stored list as it is, even when empty.
    savedLocations.value = locationList
}
