/*
 * Checks HttpConnectionChecker.isReachable against a MockWebServer while setting NetworkMonitor's
 * shared state by hand. Without a tracked network it answers false without sending anything. Once
 * a tracker reports Available, it probes the URL and judges the answer by its status code and by
 * the timeout.
 */
package app.net

import app.network.NetworkEvent
import app.network.NetworkMonitor as NetworkStateTracker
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
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HttpConnectionCheckerTest {

    private val server = MockWebServer()
    private val checker = HttpConnectionChecker(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // NetworkMonitor is one object for the process: trackers that an earlier class left connected are dropped here too.
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        server.start()
    }

    @After
    fun tearDown() {
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        // currentState is reset as well, since the no-network test needs it to be null.
        NetworkMonitor.currentState = null
        server.shutdown()
    }

    private fun networkComesUp(): NetworkStateTracker {
        // Registering the tracker, marking it connected and firing Available is what makes
        // NetworkMonitor report a connected state; the test below checks that the tracker becomes
        // currentState.
        val tracker = NetworkStateTracker(NetworkEventHandler)
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.add(tracker) }
        tracker.connected = true
        tracker.callback(NetworkEvent.Available(tracker, false))
        return tracker
    }

    @Test
    fun withoutATrackedNetwork_theHostIsNotProbed() {
        assertFalse(checker.isReachable(1000, server.url("/").toString()))
        // A request count of 0 shows the false came from the network check, not from a failed
        // request.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun withANetwork_200And404AreReachableAndAServerErrorIsNot() {
        val tracker = networkComesUp()
        assertTrue(NetworkMonitor.hasConnectedState())
        assertEquals(tracker, NetworkMonitor.currentState)

        // The answers are served in order, one per isReachable call. A 404 still counts as
        // reachable, while a 503 does not.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(503))
        val url = server.url("/").toString()
        assertTrue(checker.isReachable(1000, url))
        assertTrue(checker.isReachable(1000, url))
        assertFalse(checker.isReachable(1000, url))
    }

    @Test
    fun aServerThatDoesNotAnswerWithinTheTimeoutIsNotReachable() {
        networkComesUp()
        // The headers are held for 3 seconds against a 500 ms timeout, so the check gives up
        // first.
        server.enqueue(MockResponse().setResponseCode(200).setHeadersDelay(3, TimeUnit.SECONDS))
        assertFalse(checker.isReachable(500, server.url("/").toString()))
    }
}
