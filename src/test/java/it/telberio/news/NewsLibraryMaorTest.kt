/*
 * Connects the news library and the Maor ad singleton to one local server. The news configuration
 * at /config.json gives the address of a virgilio ad configuration, which in turn names an empty
 * autopromo list. One test runs setupMaor, polls until the library exposes a Maor handle, and
 * looks up the top ad unit through it. The other pushes a ConfigState with a user cookie through
 * the profiling config's listener and checks the profiling data Maor ends up holding. Both tests
 * fill Maor first, because the library hands its results to that shared instance.
 */
package it.telberio.news

import adv.AdvManager
import adv.AdvUtilsImpl
import adv.model.NetworkSpeedChecker
import app.repository.ConfigNewsEnvironment
import auth.AuthTokenProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import config.ConfigState
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.maor.Maor
import it.telberio.maor.rest.config.ConfigRepositoryImpl
import it.telberio.maor.rest.config.ConfigService
import it.telberio.news.data.repository.ConfigNewsRepositoryImpl
import it.telberio.news.data.rest.configNews.ConfigNewsService
import it.telberio.news.domain.di.DomainModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import newsconfig.NewsConfigListener
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The news library downloads the news configuration and hands its ad configuration to Maor; new
 * news settings restart Maor's weak profiling with the user's cookie.
 */
@RunWith(RobolectricTestRunner::class)
class NewsLibraryMaorTest {

    private val server = MockWebServer()

    /**
     * One mapper that ignores unknown JSON fields, used for both the Maor config service and the
     * news config service.
     */
    private val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @Before
    fun setUp() {
        // Routes by exact path, and absolute URLs in the bodies come from server.url, so they
        // point back at the started server. Only the virgilio key has an address; the libero one
        // is empty.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/config.json" -> MockResponse().setBody("""
                    {"cards": [{"type": "news"}],
                     "adv": {"config": {"virgilio": "${server.url("/adv/news_virgilio.json")}", "libero": ""},
                             "timer": {"interstitial": {"frequency_cap": 5}, "native": {"refresh": 30}}},
                     "position": {"istat_default": "058091", "refresh": 60}}
                """.trimIndent())
                "/adv/news_virgilio.json" -> MockResponse().setBody("""
                    {"adunit": {"google": [{"android": ["/1234/news/top"], "ios": [], "id": "top",
                        "format": [{"id": "display", "size": {"width": 320, "height": 50}}]}], "outbrain": []},
                     "bidder": null, "fallback": {"active": true, "source": "autopromo", "outbrainUrl": null},
                     "autopromoConfig": "${server.url("/adv/autopromo.json")}"}
                """.trimIndent())
                "/adv/autopromo.json" -> MockResponse().setBody("[]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Fills the Maor singleton by hand with a config repository, an IO scope under a SupervisorJob
     * and an AdvManager built on both, then sets initialized.
     */
    private fun setUpMaor() {
        val app = RuntimeEnvironment.getApplication()
        val client = OkHttpClient()
        val service = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(JacksonConverterFactory.create(mapper)).build()
            .create(ConfigService::class.java)
        val repository = ConfigRepositoryImpl(service, client, server.url("/img/").toString())
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        Maor.getInstance().apply {
            application = app
            context = app
            configRepository = repository
            coroutineScope = scope
            advManagerState = AdvManager(NetworkSpeedChecker(app), repository, AdvUtilsImpl(), scope)
            initialized = true
        }
    }

    /**
     * Builds the news config service with NetworkResponseAdapterFactory as its call adapter and
     * wraps it in the PROD repository and the domain module's use case. It installs that use case,
     * together with a fresh AuthTokenProvider, on the NewsLibrary singleton.
     */
    private fun newsLibrary(): NewsLibrary {
        val newsService = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(ConfigNewsService::class.java)
        return NewsLibrary.getInstance().apply {
            configProvider = DomainModule().providesGetConfigNewsUseCase(
                ConfigNewsRepositoryImpl(newsService, ConfigNewsEnvironment.PROD)
            )
            profilingConfig = AuthTokenProvider()
        }
    }

    @Test
    fun newsConfigSetsUpTheAdConfigOfMaor() {
        setUpMaor()
        val library = newsLibrary()
        // The handle is not ready when setupMaor returns. The loop idles the main looper and
        // retries maorHandle, and runCatching turns a read that fails before the handle is set
        // into null.
        runBlocking { library.setupMaor() }

        val end = System.currentTimeMillis() + 10_000
        var handle: adv.model.AdvIdentifier? = null
        while (handle == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            handle = runCatching { library.maorHandle }.getOrNull()
            Thread.sleep(20)
        }
        assertNotNull(handle)
        // The handle has to lead to the configuration fetched from the virgilio address, whose
        // only ad unit has the id top.
        assertEquals("top", Maor.getInstance().findAdUnitInAdvList("top", handle!!)?.id)
    }

    @Test
    fun newSettingsRestartTheWeakProfiling() {
        setUpMaor()
        val library = newsLibrary()
        // The listener links config changes to the library. The assertions below run without
        // waiting, so setConfig must reach Maor synchronously.
        library.profilingConfig.addListener(NewsConfigListener(library))

        // The expected ppid is abc, the part of abc.def%7Cxyz before the first dot. Age and ttl
        // are expected back unchanged.
        library.profilingConfig.setConfig(
            ConfigState(hasUserCookie = true, userCookie = ConfigState.UserCookie("M", "25-34", false, "abc.def%7Cxyz", 600L))
        )

        val profiling = Maor.getInstance().profilingData
        assertNotNull(profiling)
        assertEquals("abc", profiling!!.ppid)
        assertEquals("25-34", profiling.age)
        assertEquals(600L, profiling.ttlSecs)
        // The profiling config's own state must also report adverts enabled after the update.
        assertTrue(library.profilingConfig.state.advEnabled)
    }
}
