/*
 * Drives the Maor ad singleton against a local server whose dispatcher serves an ad configuration,
 * an autopromo list and a PNG image, and records every path it is asked for. Each test first calls
 * maor(), which writes hand-built dependencies into the shared singleton and marks it initialized.
 * The main test loads the configuration, waits until the identifier arrives, requests the listing
 * ad and expects the autopromo entry for that position, with its image downloaded and decoded. The
 * other tests cover showing a brand header, picking an ad unit id by index, and reporting an
 * unknown identifier as an error.
 */
package it.telberio.maor

import ads.config.AdContent
import adv.AdvManager
import adv.AdvManagerConfig
import adv.AdvConfig
import adv.AdvReference
import adv.AdvUtilsImpl
import adv.EngineEnabled
import adv.model.AdCallbacks
import adv.model.AdvIdentifier
import adv.model.MailProvider
import adv.model.NetworkSpeedChecker
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import brand.header.BrandHeaderData
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.maor.rest.config.ConfigRepositoryImpl
import it.telberio.maor.rest.config.ConfigService
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * Maor loads the ad configuration from a local server, runs the bidders (all stand-ins, no fill)
 * and Google (stand-in, no fill), and shows the autopromo that the configuration names.
 */
@RunWith(RobolectricTestRunner::class)
class MaorAutopromoFallbackTest {

    /**
     * There is one server per test instance: setUp starts it and tearDown shuts it down. The URLs
     * inside the JSON bodies are built in dispatch, so they point back at the port this server
     * actually got.
     */
    private val server = MockWebServer()
    /**
     * Paths the dispatcher has answered, in arrival order. Requests come in on server threads, so
     * every write and read holds this list's lock.
     */
    private val seen = mutableListOf<String>()

    /**
     * Ad configuration with a single Google ad unit whose id is listing, two enabled bidders and a
     * fallback whose source is autopromo. autopromoUrl becomes the autopromoConfig address.
     */
    private fun advConfig(autopromoUrl: String) = """
        {"adunit": {"google": [{"android": ["/1234/app/listing"], "ios": [], "id": "listing",
            "format": [{"id": "display", "size": {"width": 320, "height": 50}}],
            "enabled_bidders": [{"android": ["crt-1"], "ios": [], "type": "criteo"},
                                {"android": ["pbd-1"], "ios": [], "type": "prebid"}]}],
          "outbrain": []},
         "bidder": {"criteo": {"android": "B-0001", "ios": ""}, "prebid": {"android": "acc-1", "ios": ""},
                    "amazon": {"android": "amz-1", "ios": ""}},
         "fallback": {"active": true, "source": "autopromo", "outbrainUrl": null},
         "autopromoConfig": "$autopromoUrl"}
    """.trimIndent()

    /**
     * Two autopromo entries, one for the listing position and one for detail. Only the first
     * should be chosen, and the test expects its image to be fetched from the prefix plus its
     * large name, which is /img/plus.png.
     */
    private fun autopromo(imagePrefix: String) = """
        [{"title": "Mail Plus", "description": "More space", "link": "https://localhost/plus",
          "button": "Discover", "image": {"prefix": "$imagePrefix", "logo": null, "large": "plus.png"},
          "positions": ["listing"]},
         {"title": "Other", "description": "Elsewhere", "link": "https://localhost/other",
          "button": null, "image": {"prefix": "$imagePrefix", "logo": null, "large": "other.png"},
          "positions": ["detail"]}]
    """.trimIndent()

    /**
     * Encodes a 4x3 ARGB bitmap as PNG so that the served image decodes to a real bitmap. Its
     * width of 4 is what the main test checks on the loaded ad.
     */
    private fun png(): Buffer {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Buffer().write(out.toByteArray())
    }

    @Before
    fun setUp() {
        // Routes by exact path and answers 404 to anything else, including the other.png image of
        // the detail entry.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes an empty string, which matches no route and falls through to
                // 404.
                val path = request.path ?: ""
                synchronized(seen) { seen.add(path) }
                return when {
                    path == "/adv/listing.json" -> MockResponse().setBody(advConfig(server.url("/adv/autopromo.json").toString()))
                    path == "/adv/autopromo.json" -> MockResponse().setBody(autopromo(server.url("/img/").toString()))
                    path == "/img/plus.png" -> MockResponse().setBody(png())
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Polls what every 20 ms for up to 15 seconds and returns the first non-null result. Each
     * round first runs the main looper's pending tasks, because under Robolectric callbacks posted
     * to the main thread would not run otherwise. On timeout it returns null, so the caller's
     * assertNotNull fails instead of the test hanging.
     */
    private fun <T> await(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Fills the Maor singleton by hand. Jackson is set to ignore unknown JSON fields,
     * ConfigService is built by Retrofit on the local server, the repository's image base is
     * /img/, and the IO scope runs under a SupervisorJob so one failed coroutine does not cancel
     * the others. Setting initialized comes last. Because the instance is shared, each call
     * overwrites whatever an earlier test left in it.
     */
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
            advManagerState = AdvManager(NetworkSpeedChecker(app), repository, AdvUtilsImpl(), scope)
            initialized = true
        }
    }

    @Test
    fun noFillFromAnyEngineShowsTheAutopromoOfThePosition() {
        val maor = maor()
        var identifier: AdvIdentifier? = null
        // The four EngineEnabled flags are true, true, true and false. The callback stores the
        // identifier Maor hands back for the loaded configuration, and it arrives asynchronously,
        // so the next line waits for it.
        maor.loadAdvConfig(AdvManagerConfig(EngineEnabled(true, true, true, false), server.url("/adv/listing.json").toString())) {
            identifier = it
        }
        assertNotNull(await { identifier })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loaded: AdContent? = null
        var error: MaorException? = null
        // The reference pairs the listing position with the identifier from the load, and the
        // activity is held only weakly. Only onAdLoaded and onAdError record anything.
        maor.requestAdvertisement(AdvReference("listing", identifier!!), WeakReference(activity), object : AdCallbacks {
            override fun onReady() {}
            override fun onAdLoaded(adContent: AdContent) { loaded = adContent }
            override fun onAdError(exception: MaorException) { error = exception }
            override fun showAdIn(container: ViewGroup) {}
        })

        // Waits for whichever callback fires first. If it is the error, the safe cast gives null
        // and assertNull(error) then fails with the exception shown.
        val ad = await { loaded ?: error } as? AdContent.MaorAP
        assertNull(error)
        assertNotNull(ad)
        assertEquals("Mail Plus", ad!!.title)
        assertEquals("https://localhost/plus", ad.link)
        // A width of 4 proves the bitmap came from the PNG served by png(). The next check
        // confirms that the image request reached the server.
        assertEquals(4, ad.bitmapImage.width)
        synchronized(seen) { assertTrue(seen.toString(), seen.contains("/img/plus.png")) }
    }

    @Test
    fun brandHeaderWithoutBackgroundColourIsShown() {
        // The brand is set on the freshly filled singleton before showBrandHeader runs. The empty
        // third argument of BrandHeaderData is the case the test name describes.
        maor().brand = MailProvider.VIRGILIO
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var shown: ViewGroup? = null
        AdvUtilsImpl().showBrandHeader(BrandHeaderData("https://localhost/img/plus.png", "https://localhost/plus", ""), activity, null, object : AdCallbacks {
            override fun onReady() {}
            override fun onAdLoaded(adContent: AdContent) {}
            override fun onAdError(exception: MaorException) {}
            override fun showAdIn(container: ViewGroup) { shown = container }
        })
        // This check runs straight after the call without polling, so showAdIn must be called
        // synchronously.
        assertNotNull(shown)
    }

    @Test
    fun adUnitMissingFromTheConfigIsEmptySoTheRequestIsSkipped() {
        // The first list of this EngineProperty holds one unit path, and getAdUnitId picks from it
        // by index. Index 0 gives the path, while index 1 (past the end) and a null property both
        // give an empty string instead of throwing.
        val listing = AdvConfig.EngineProperty(listOf("/1234/app/listing"), null, listOf(), null, "listing")
        assertEquals("/1234/app/listing", AdvUtilsImpl().getAdUnitId(0, listing))
        assertEquals("", AdvUtilsImpl().getAdUnitId(1, listing))
        assertEquals("", AdvUtilsImpl().getAdUnitId(0, null))
    }

    @Test
    fun unknownIdentifierIsReportedAsAnError() {
        val maor = maor()
        var error: MaorException? = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The error is checked straight after the call without polling, so requestAdvertisement
        // must report the unknown identifier synchronously.
        maor.requestAdvertisement(AdvReference("listing", AdvIdentifier(-1)), WeakReference(activity), object : AdCallbacks {
            override fun onReady() {}
            override fun onAdLoaded(adContent: AdContent) {}
            override fun onAdError(exception: MaorException) { error = exception }
            override fun showAdIn(container: ViewGroup) {}
        })
        assertNotNull(error)
    }
}
