package it.iol.mail.di.splash.network

import it.iol.mail.data.source.local.objects.Variables
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The version check's HTTP client (the splash graph's InfoApp client): offline, an answer comes
 * from its response cache only.
 */
@RunWith(RobolectricTestRunner::class)
class InfoAppHttpClientTest {
    private val server = MockWebServer().apply { start() }

    private val client = InfoAppNetworkModule_ProvideHttpClientFactory(
        InfoAppNetworkModule(), { OkHttpClient.Builder() }, { RuntimeEnvironment.getApplication() }
    ).get()

    @After
    fun tearDown() {
        Variables.online = true
        server.shutdown()
    }

    private fun get(path: String) = client.newCall(Request.Builder().url(server.url(path)).build()).execute()
        .use { it.code to it.body!!.string() }

    @Test
    fun offlineTheLastAnswerComesFromTheCache() {
        // Online (the app's network monitor keeps this flag process-wide: an earlier test may have left it off).
        Variables.online = true
        server.enqueue(MockResponse().setBody("""{"blocked":false}"""))
        assertEquals(200 to """{"blocked":false}""", get("/checkapp.json"))
        Variables.online = false
        assertEquals(200 to """{"blocked":false}""", get("/checkapp.json"))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun offlineWithNothingCachedTheCallFails() {
        Variables.online = false
        assertEquals(504, get("/other.json").first)
        assertEquals(0, server.requestCount)
    }
}
