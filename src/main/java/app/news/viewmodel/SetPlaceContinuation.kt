package app.news.viewmodel

import it.telberio.news.domain.model.PlaceCapIstat
import timber.log.Timber

internal suspend fun PlaceAutoCompleteViewModelImpl.storePlace(place: PlaceCapIstat){
    // Copied into an ArrayList so an existing entry can be removed before appending.
    val list = ArrayList(locationStore.getLocationList() ?: emptyList())
    Timber.d("list size ${list.size}\nlist $list")

    // don't attempt to update if same as last
    if (list.isNotEmpty() && list.last() == place) {
        return
    }

    // Removes an equal entry so the place appears only once and is then appended at the end.
    val findPlace = list.find { it == place }
    if (findPlace != null) {
        Timber.d("remove old place ${place.place}")
        list.remove(findPlace)
    }

    val addNewPlace = list.plus(place)
    // Keeps the three most recent places, the new one last.
    val storeList = addNewPlace.takeLast(3)

    Timber.d("Saved list updated, now containing $storeList")
    locationStore.storeLocationList(storeList)
}
