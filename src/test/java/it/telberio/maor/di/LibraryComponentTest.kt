/*
 * Builds the Dagger library component on the real LibraryModule and checks what it provides. The
 * SelmeMex envelope use case removes an envelope stored long ago when a request was made just now.
 * The module's HTTP client caches replies for requests that carry X-CACHE-TTL: it answers a
 * repeated POST from the cache, does not store a 500 reply, and does not resend a POST whose reply
 * failed to store. The login repository refuses a reply whose retcode signals failure even though
 * the HTTP status is 200.
 */
package it.telberio.maor.di

import ads.config.MaorGlobalConfig
import adv.model.CmpResetCallback
import dalritro.SelmeMexEnvelope
import it.telberio.maor.Maor
import it.telberio.maor.rest.cache.RestCache
import it.telberio.maor.rest.login.InvalidAccountException
import it.telberio.maor.rest.login.LoginService
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.io.IOException

/**
 * The Maor component the Application builds: it fills Maor, and its SelmeMex address use case
 * keeps or drops the envelope stored for an address by the cache and grace-period rules.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryComponentTest {

    /**
     * Polls what every 20 ms for up to 10 seconds, running each suspending read under runBlocking.
     * It returns the first non-null value, or null on timeout, and lets the test wait for
     * datastore writes started by update calls that return before the data is stored.
     */
    private fun <T> await(what: suspend () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            runBlocking { what() }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun expiredEnvelopeWithinTheGracePeriodIsDropped() {
        val app = RuntimeEnvironment.getApplication()
        val maor = Maor.getInstance()
        // Injection fills the Maor singleton's fields, including the selmeMexAddressUseCase called
        // below.
        val component = DaggerLibraryComponent.builder().libraryModule(LibraryModule(app)).build()
        component.inject(maor)

        // Takes the datastore repository from the generated component implementation, so the test
        // writes through the repository the component itself provides.
        val repository = component.let { (it as DaggerLibraryComponent.LibraryComponentImpl).datastoreRepositoryProvider.get() }
        val email = "mario.rossi@localhost.it"
        // Stored long ago (older than the 30 cache days), with a request made just now.
        repository.updateSelmeMexEnvelope(email, SelmeMexEnvelope(email, "env", "env24", "env25", 1_000L))
        // Waits until the write is readable before checking its fields, because the update call
        // does not wait for storage.
        val stored = await { repository.getSelmeMexEnvelope(email) }
        assertNotNull(stored)
        assertEquals("env25", stored!!.envelope25)
        assertEquals(1_000L, stored.timeStamp)
        val now = System.currentTimeMillis()
        // The last request time is stored as now, so the use case sees a request made moments ago
        // next to an envelope stored long before.
        repository.storeLastSelmeMexRequestTimeStamp(now)
        assertEquals(now, await { repository.getLastSelmeMexRequestTimeStamp() }?.timeStamp)

        // Runs the use case with a default Selmemex config. It works asynchronously, so the loop
        // below polls until the envelope disappears.
        maor.selmeMexAddressUseCase.getEnvelope(email, MaorGlobalConfig.Selmemex(), CmpResetCallback(maor))

        val end = System.currentTimeMillis() + 10_000
        var left: SelmeMexEnvelope? = stored
        // Starts from the stored envelope and re-reads it every 20 ms for up to 10 seconds. The
        // loop ends early once a read returns null, which is the expected outcome.
        while (left != null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            left = runBlocking { repository.getSelmeMexEnvelope(email) }
        }
        assertNull(left)
    }

    @Test
    fun samePostWithACacheTtlIsAnsweredFromTheCache() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("first"))
        server.enqueue(MockResponse().setBody("second"))
        server.start()
        val module = LibraryModule(RuntimeEnvironment.getApplication())
        // Chains the module's providers by hand: the context feeds the RestCache, and the
        // RestCache feeds the OkHttpClient that consults it.
        val client = module.providesHttpClient(module.providesRestCache(module.providesContext()))
        // Each call POSTs the same body to /config with a 60 second X-CACHE-TTL. Getting first
        // twice while second stays queued shows that the second POST was answered from the cache.
        fun post() = client.newCall(
            Request.Builder().url(server.url("/config")).header("X-CACHE-TTL", "60").post("q=1".toRequestBody()).build()
        ).execute().use { it.body!!.string() }

        assertEquals("first", post())
        assertEquals("first", post())
        server.shutdown()
    }

    @Test
    fun loginRefusedWithStatus200IsNotAccepted() {
        val server = MockWebServer()
        // The status is 200 but the retcode is -1, so the repository has to read the body and
        // throw InvalidAccountException instead of trusting the status.
        server.enqueue(MockResponse().setBody("""{"retcode":-1,"loginID":null,"ttl":0,"description":"wrong password"}"""))
        server.start()
        val module = LibraryModule(RuntimeEnvironment.getApplication())
        val service = Retrofit.Builder().baseUrl(server.url("/")).build().create(LoginService::class.java)
        // The same LoginService is passed for both service parameters, and the digest generator
        // comes from the module.
        val repository = module.providesLoginServiceRepository(module.providesLoginCheckDigestGenerator(), service, service)

        val result = runCatching { runBlocking { repository.loginCheck("mario.rossi@libero.it", "wrong", "") } }

        assertTrue(result.exceptionOrNull() is InvalidAccountException)
        server.shutdown()
    }

    @Test
    fun errorReplyWithACacheTtlIsNotCached() {
        val server = MockWebServer()
        // A 500 reply comes first, then a 200 on the same URL. Had the 500 been cached under the
        // TTL header, the second call would return it again.
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        val module = LibraryModule(RuntimeEnvironment.getApplication())
        val client = module.providesHttpClient(module.providesRestCache(module.providesContext()))
        fun get() = client.newCall(
            Request.Builder().url(server.url("/flaky")).header("X-CACHE-TTL", "60").build()
        ).execute().use { "${it.code} ${it.body!!.string()}" }

        assertEquals("500 oops", get())
        assertEquals("200 ok", get())
        server.shutdown()
    }

    @Test
    fun postIsSentOnceWhenTheCacheFailsToStoreTheReply() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("first"))
        server.enqueue(MockResponse().setBody("second"))
        server.start()
        // A cache whose put always throws IOException and whose get always misses, so every reply
        // fails to store.
        val failingCache = object : RestCache {
            override fun put(id: String, content: String, timeToLive: Long) = throw IOException("disk full")
            override fun get(id: String): String? = null
            override fun deleteExpiredEntries() {}
            override fun flush() {}
        }
        val client = LibraryModule(RuntimeEnvironment.getApplication()).providesHttpClient(failingCache)
        val body = client.newCall(
            Request.Builder().url(server.url("/send")).header("X-CACHE-TTL", "60").post("q=1".toRequestBody()).build()
        ).execute().use { it.body!!.string() }

        // The body still arrives and the server counts one request, so a failed store neither
        // fails the call nor sends the POST a second time.
        assertEquals("first", body)
        assertEquals(1, server.requestCount)
        server.shutdown()
    }
}
