package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PlaceLocationStore
import auth.AuthTokenProvider
import it.telberio.news.data.location.GpsService
import it.telberio.news.domain.model.PlaceCapIstat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import news.istat.IstatCodeSource
import placecap.PlaceCapFetcher

/**
 * The place search of the news screens: all places, the current one (by GPS), the last searched
 * ones, and the place the user picks, which becomes the news place.
 */
internal class PlaceAutoCompleteViewModelImpl(
    val placeCapFetcher: PlaceCapFetcher,
    val configProvider: AuthTokenProvider,
    val locationStore: PlaceLocationStore,
    val currentIstatFetcher: IstatCodeSource,
    val gpsService: GpsService
) : ViewModel(), PlaceSelectionProvider {

    override val places: MutableLiveData<List<PlaceCapIstat>> = MutableLiveData()

    override val currentPlace: MutableLiveData<PlaceCapIstat> = MutableLiveData()

    override val placeError: MutableLiveData<Throwable> = MutableLiveData()

    override val savedPlace: MutableLiveData<PlaceCapIstat> = MutableLiveData()

    val savedLocations: MutableLiveData<List<PlaceCapIstat>> = MutableLiveData()

    val gpsEnabled: MutableLiveData<Boolean> = MutableLiveData(gpsService.hasPermission() && gpsService.isGpsEnabled())

    /**
     * The picked place becomes the news place and goes to the top of the saved searches; a null
     * place changes nothing.
     */
    override fun setPlace(place: PlaceCapIstat?): Job? = place?.let {
        viewModelScope.launch {
            configProvider.state.istatCode = it.istatCode
            // The listeners (the app's news settings) hear the picked place.
            configProvider.setConfig(configProvider.state)
            storePlace(it)
            savedPlace.value = it
        }
    }
}
