/*
 * Checks the news DataModule's HTTP client, which sits on the module's disk-backed RestCache. A
 * reply with a max-age is still served after the server shuts down, even to a new client. A reply
 * that has outlived its max-age is not served, so the request fails with IOException once the
 * server is gone.
 */
package it.telberio.news.data.di

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataModuleCacheTest {

    private val server = MockWebServer()

    private fun client(): OkHttpClient {
        val module = DataModule()
        return module.providesHttpClient(module.providesRestCache(RuntimeEnvironment.getApplication()))
    }

    /**
     * Returns the status and body as a pair, and sends an X-Device header on every request.
     */
    private fun get(client: OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url).header("X-Device", "test").build()).execute()
            .use { it.code to it.body!!.string() }

    @Test
    fun cachedAnswerIsServedWhenServerIsGone() {
        server.enqueue(MockResponse().setBody("""{"sezioni":1}""").setHeader("Cache-Control", "max-age=60"))
        server.start()
        val url = server.url("/config").toString()
        assertEquals(200 to """{"sezioni":1}""", get(client(), url))
        server.shutdown()

        // A new client (as after a restart) reads the entry that the first one stored on disk.
        assertEquals(200 to """{"sezioni":1}""", get(client(), url))
    }

    @Test
    fun expiredAnswerIsNotServed() {
        // A max-age of 61 with an Age of 60 leaves about one second of freshness. Sleeping 1100 ms
        // pushes the entry past it, so the next call goes to the server that is no longer running.
        server.enqueue(MockResponse().setBody("old").setHeader("Cache-Control", "max-age=61").setHeader("Age", "60"))
        server.start()
        val url = server.url("/config").toString()
        val client = client()
        assertEquals(200 to "old", get(client, url))
        server.shutdown()
        Thread.sleep(1100)

        assertThrows(IOException::class.java) { get(client, url) }
    }
}
