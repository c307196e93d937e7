/*
 * Drives PlaceAutoCompleteViewModelImpl with in-memory collaborators. These are a location store
 * whose list the test reads back, a fetcher and an ISTAT source that answer at once, and a GPS
 * without permission. Two places are picked in turn, and the main looper is idled after each pick
 * so the view model's queued work finishes first.
 */
package app.news.viewmodel

import android.os.Looper
import app.repository.PlaceLocationStore
import auth.AuthTokenProvider
import it.telberio.news.data.location.GpsService
import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.model.PlaceCapIstat
import news.istat.IstatCodeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placecap.PlaceCapFetcher
import result.Result

/**
 * Picking a place makes it the news place and puts it last among the saved searches, which keep
 * the three most recent places, each once.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceAutoCompleteViewModelImplTest {

    private fun place(name: String, istat: String) = PlaceCapIstat("00100", "00199", istat, name, null)

    @Test
    fun pickedPlaceBecomesTheNewsPlaceAndTheLastSavedSearch() {
        val store = object : PlaceLocationStore {
            // The store starts full at three places, so adding a new one must push one out.
            var list: List<PlaceCapIstat> = listOf(place("Roma", "1"), place("Milano", "2"), place("Torino", "3"))
            override suspend fun getLocationList(): List<PlaceCapIstat>? = list
            override fun storeLocationList(locationList: List<PlaceCapIstat>) {
                list = locationList
            }
        }
        val gps = object : GpsService {
            override fun init(refreshTimeSeconds: Long, refreshDistanceMeters: Float) {}
            override suspend fun getLatLong(): GpsPosition? = null
            override fun isGpsEnabled() = false
            override fun hasPermission() = false
        }
        val settings = AuthTokenProvider()
        val viewModel = PlaceAutoCompleteViewModelImpl(
            object : PlaceCapFetcher {
                // The fetcher serves the store's current list.
                override suspend fun invoke(params: Unit) = Result.Success(store.list)
            },
            settings,
            store,
            object : IstatCodeSource {
                override suspend fun invoke(params: Unit) = Result.Success("1")
            },
            gps
        )

        viewModel.setPlace(place("Milano", "2"))
        // Runs whatever setPlace queued on the main looper, so the store is up to date before the
        // next pick.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setPlace(place("Napoli", "4"))
        shadowOf(Looper.getMainLooper()).idle()

        // The settings take the picked place's code, 4, not the ISTAT source's answer, 1.
        assertEquals("4", settings.state.istatCode)
        assertEquals(place("Napoli", "4"), viewModel.savedPlace.value)
        // From [Roma, Milano, Torino], picking Milano moves it last: [Roma, Torino, Milano].
        // Picking Napoli appends it and drops Roma to keep three: [Torino, Milano, Napoli].
        assertEquals(listOf("Torino", "Milano", "Napoli"), store.list.map { it.place })
    }
}
