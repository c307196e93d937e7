/*
 * Tests that SecureDateRepositoryImpl fetches the server time through Retrofit from the host set
 * in a system property, and records the outcome in the process-wide Variables.online flag. setUp
 * starts a MockWebServer and points the iol.remote.url property at it. repository() then builds
 * the Retrofit service from RemoteHosts.baseUrl, along with a fake ConnectionChecker that logs
 * each probed URL and answers with a fixed reachability. Each test queues one server response,
 * calls getSecureDate and checks the result, the request path or probe, and the online flag.
 */
package it.iol.mail.data.repository.user

import app.net.ConnectionChecker
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
class SecureDateRepositoryImplTest {

    /**
     * A fresh server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Every URL handed to the fake checker's isReachable, in call order, so a test can check which
     * host was probed and how often.
     */
    private val probed = mutableListOf<String>()

    @Before
    fun setUp() {
        server.start()
        // The property must be set before repository() reads RemoteHosts.baseUrl, which is why the
        // repository is built by a function, not a field initialised at construction.
        System.setProperty("iol.remote.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        // Cleared so later tests don't resolve the base URL to this server after it shuts down.
        System.clearProperty("iol.remote.url")
        server.shutdown()
    }

    /**
     * reachable drives both the reachability probe and the network check, so one flag models a
     * fully online or fully offline device.
     */
    private fun repository(reachable: Boolean): SecureDateRepositoryImpl {
        val service = Retrofit.Builder()
            .baseUrl(RemoteHosts.baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(SecureDateApiService::class.java)
        val checker = object : ConnectionChecker {
            override fun isReachable(timeout: Int, url: String): Boolean {
                probed.add(url)
                return reachable
            }

            override fun isNetworkAvailable(): Boolean = reachable
        }
        // Unconfined runs the repository's work on the runBlocking thread, so the call finishes
        // before the assertions run.
        return SecureDateRepositoryImpl(service, Dispatchers.Unconfined, checker)
    }

    @Test
    fun getSecureDate_readsTheServerTimeFromTheSetHost() = runBlocking {
        // The body is the bare string the scalars converter hands back unchanged.
        server.enqueue(MockResponse().setBody("1765843200"))

        val result = repository(reachable = true).getSecureDate()

        assertEquals(Result.Success("1765843200"), result)
        assertEquals("/content/api/v1/systime", server.takeRequest().path)
        // The checker was probed exactly once, with the mock server's root URL.
        assertEquals(listOf(server.url("/").toString()), probed)
        assertTrue(Variables.online)
    }

    @Test
    fun getSecureDate_serverErrorComesBackAsErrorAndMarksOffline() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        // Offline checker plus a 500 response: the repository must report an Error and switch the
        // shared online flag off.
        val result = repository(reachable = false).getSecureDate()

        assertTrue(result is Result.Error)
        assertFalse(Variables.online)
    }
}
