/*
 * Resolves an ISTAT code through the domain module's chain of use cases. When there is a GPS
 * position, it becomes a postal code, and that postal code selects a place from the place list.
 * Without a position, the code is the config's default.
 */
package it.telberio.news.domain.di

import app.repository.ConfigNewsApi
import app.repository.GpsPositionProvider
import app.repository.PlaceCapIstatApi
import app.repository.PostalCodeLookupApi
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.model.LatAndLonToPostalCode
import it.telberio.news.domain.model.PlaceCapIstat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

@RunWith(RobolectricTestRunner::class)
class IstatCodeUseCaseTest {

    /**
     * Only position matters here: istatDefault is the code used when no position is known.
     */
    private val config = ConfigNews(
        cards = emptyList(),
        adv = ConfigNews.Adv(
            ConfigNews.Adv.Config("v", "l"),
            ConfigNews.Adv.Timer(ConfigNews.Adv.Timer.Config(), ConfigNews.Adv.Timer.Config())
        ),
        position = ConfigNews.Position(istatDefault = "058091", refresh = 60)
    )

    /**
     * Wires the four sources through the module's providers and runs the resulting use case once.
     */
    private fun istatCode(position: GpsPosition?): Result<String> {
        val module = DomainModule()
        val places = object : PlaceCapIstatApi {
            // Two places; 20135 lies between Milano's 20121 and 20162, the bounds the lookup lands
            // in.
            override suspend fun get() = listOf(
                PlaceCapIstat("00118", "00199", "058091", "Roma", null),
                PlaceCapIstat("20121", "20162", "015146", "Milano", null)
            )
        }
        val postalCodes = object : PostalCodeLookupApi {
            // Ignores the coordinates, so every position maps to 20135.
            override suspend fun get(latitude: Double, longitude: Double) = LatAndLonToPostalCode("20135")
        }
        val configs = object : ConfigNewsApi {
            override suspend fun get() = config
        }
        val gps = object : GpsPositionProvider {
            override suspend fun getPosition() = position
        }
        return runBlocking {
            module.providesGetIstatCodeUseCase(
                gps,
                module.providesGetConfigNewsUseCase(configs),
                module.providesLatAndLonToPostalCodeUseCase(postalCodes),
                module.providesPlaceCapIstatUseCase(places)
            )(Unit)
        }
    }

    @Test
    fun thePlaceOfThePositionGivesTheCode() {
        // 45.46, 9.19 gives 20135, which is within Milano's bounds, hence 015146.
        assertEquals("015146", (istatCode(GpsPosition(45.46, 9.19)) as Result.Success).data)
    }

    @Test
    fun withoutAPositionTheConfigDefaultIsUsed() {
        // With no position, the config's istatDefault, 058091, is returned.
        assertEquals("058091", (istatCode(null) as Result.Success).data)
    }
}
