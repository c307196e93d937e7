package advertising

import ads.config.AdContent
import adv.AdvManager
import adv.AdvManagerConfig
import adv.AdvUtilsImpl
import adv.EngineEnabled
import adv.model.AdvIdentifier
import adv.model.NetworkSpeedChecker
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import app.attachment.AvatarProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.iol.mail.data.repository.news.NewsConfigRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase
import it.telberio.maor.Maor
import it.telberio.maor.rest.config.ConfigRepositoryImpl
import it.telberio.maor.rest.config.ConfigService
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The middle listing slot asks Maor for an ad; every engine is a stand-in with no fill, so the
 * slot gets the autopromo that the local configuration names for the "middle" position.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertisingManagerTest {

    private val server = MockWebServer()

    private val advConfig = """
        {"adunit": {"google": [{"android": ["/1234/app/middle"], "ios": [], "id": "middle",
            "format": [{"id": "display", "size": {"width": 300, "height": 250}}],
            "enabled_bidders": [{"android": ["crt-1"], "ios": [], "type": "criteo"}]}],
          "outbrain": []},
         "bidder": {"criteo": {"android": "B-0001", "ios": ""}},
         "fallback": {"active": true, "source": "autopromo", "outbrainUrl": null},
         "autopromoConfig": "AUTOPROMO"}
    """.trimIndent()

    private fun autopromo(imagePrefix: String) = """
        [{"title": "Mail Plus", "description": "More space", "link": "https://localhost/plus",
          "button": "Discover", "image": {"prefix": "$imagePrefix", "logo": null, "large": "plus.png"},
          "positions": ["middle"]}]
    """.trimIndent()

    private fun png(): Buffer {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Buffer().write(out.toByteArray())
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/adv/middle.json" -> MockResponse().setBody(advConfig.replace("AUTOPROMO", server.url("/adv/autopromo.json").toString()))
                "/adv/autopromo.json" -> MockResponse().setBody(autopromo(server.url("/img/").toString()))
                "/img/plus.png" -> MockResponse().setBody(png())
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun <T> await(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun maor(): Maor {
        val app = RuntimeEnvironment.getApplication()
        val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val client = OkHttpClient()
        val service = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(JacksonConverterFactory.create(mapper)).build()
            .create(ConfigService::class.java)
        val repository = ConfigRepositoryImpl(service, client, server.url("/img/").toString())
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return Maor.getInstance().apply {
            application = app
            context = app
            configRepository = repository
            coroutineScope = scope
            consentManager = null
            advManagerState = AdvManager(NetworkSpeedChecker(app), repository, AdvUtilsImpl(), scope)
            initialized = true
        }
    }

    private fun manager(): AdvertisingManager {
        val advConfigUseCase = object : GetADVConfigUseCase {
            override suspend fun invoke(params: Unit): UseCaseResult<ADVConfig> = UseCaseResult.success(ADVConfig(null))
        }
        val avatars = object : AvatarProvider {
            override fun loadAvatar(user: User): Bitmap? = null
        }
        // No news configuration is read in this job.
        val newsConfigs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewsConfigRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as NewsConfigRepository
        return AdvertisingManager(advConfigUseCase, avatars, newsConfigs)
    }

    @Test
    fun middleSlotWithNoFillShowsTheAutopromoOfItsPosition() {
        val maor = maor()
        var identifier: AdvIdentifier? = null
        maor.loadAdvConfig(AdvManagerConfig(EngineEnabled(true, false, false, false), server.url("/adv/middle.json").toString())) {
            identifier = it
        }
        assertNotNull(await { identifier })

        val manager = manager()
        manager.maorManager = identifier
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loaded: AdContent? = null
        manager.getMiddleAdv(activity, 4, { loaded = it }, null)

        val ad = await { loaded } as? AdContent.MaorAP
        assertNotNull(ad)
        assertEquals("Mail Plus", ad!!.title)
        assertEquals("https://localhost/plus", ad.link)
    }
}
