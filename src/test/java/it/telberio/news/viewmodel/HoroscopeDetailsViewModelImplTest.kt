/*
 * Drives the horoscope detail view model with a horoscope source that counts its calls and a
 * reachability answer chosen by the test. Each HoroscopeSignCoroutine run is followed by idling
 * the main looper, so the sign state read afterwards includes what the run posted.
 */
package it.telberio.news.viewmodel

import android.os.Looper
import auth.AuthTokenProvider
import config.ConfigState
import horoscope.ConverterOroscopoUseCase
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.ConverterOroscopo.Data.Oroscopo.ZodiacSign
import it.telberio.news.util.AppReachability
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result

/**
 * The horoscope detail picks the asked sign, else the user's sign from the news settings, from the
 * horoscope of the day, which is fetched once.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeDetailsViewModelImplTest {

    /**
     * Calls to the horoscope source; each test gets a new instance, so the count starts at zero.
     */
    private var fetches = 0
    private val horoscope = ConverterOroscopo(ConverterOroscopo.Data(ConverterOroscopo.Data.Oroscopo(listOf(
        ZodiacSign("Ariete", "7", "Giornata buona"),
        ZodiacSign("Leone", "9", "Giornata ottima"),
    ))))

    /**
     * online fixes what the reachability check answers for this view model.
     */
    private fun viewModel(online: Boolean, settings: AuthTokenProvider = AuthTokenProvider()) = HoroscopeDetailsViewModelImpl(
        object : ConverterOroscopoUseCase {
            override suspend fun invoke(params: Unit): Result<ConverterOroscopo> {
                fetches++
                return Result.Success(horoscope)
            }
        },
        settings,
        object : AppReachability {
            override fun isNetworkAvailable() = online
        },
        Tracker.getInstance(),
    )

    /**
     * Idles the main looper first, so the value posted by the last run is the one read.
     */
    private fun <T> last(vm: HoroscopeDetailsViewModelImpl): ResultState<ZodiacSign?>? {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.zodiacSigns.value
    }

    @Test
    fun theSignOfTheSettingsIsShownAndTheHoroscopeIsFetchedOnce() {
        val settings = AuthTokenProvider().apply { setConfig(ConfigState(zodiacSign = ConfigState.ZodiacSign.LEONE)) }
        val vm = viewModel(true, settings)

        // A null sign falls back to the LEONE in the settings.
        runBlocking { HoroscopeSignCoroutine(null, vm).invoke() }
        val shown = last<Unit>(vm) as ResultState.Success<*>
        assertEquals("Leone", (shown.payload as ZodiacSign).name)

        // The same view model is asked for ARIETE, an enum name that must still find the entry
        // Ariete.
        runBlocking { HoroscopeSignCoroutine(ConfigState.ZodiacSign.ARIETE, vm).invoke() }
        assertEquals("Ariete", ((last<Unit>(vm) as ResultState.Success<*>).payload as ZodiacSign).name)
        assertEquals("Ariete", vm.zodiacSelection.value!!.name)
        // Two runs but one fetch: the second run reuses the horoscope kept from the first.
        assertEquals(1, fetches)
    }

    @Test
    fun withoutNetworkNothingIsFetched() {
        val vm = viewModel(false)
        // Offline, the run ends with the missing-connection error.
        runBlocking { HoroscopeSignCoroutine(ConfigState.ZodiacSign.LEONE, vm).invoke() }
        assertTrue((last<Unit>(vm) as ResultState.Error).throwable is AppReachability.ConnectionNotAvailableException)
        // Zero calls shows that the network check comes before the source is asked.
        assertEquals(0, fetches)
    }
}
