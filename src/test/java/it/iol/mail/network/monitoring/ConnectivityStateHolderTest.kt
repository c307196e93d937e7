/*
 * Tests ConnectivityStateHolder's tracking of network callbacks and AppReachability's host probe
 * under Robolectric. The holder keeps static state (the states collection, currentState and the
 * NetworkEvents LiveData), so clearStates runs before and after each test. registeredNetwork
 * registers the monitor and picks the callback it added from the shadow ConnectivityManager. The
 * tests drive onAvailable and onLost by hand, idling the main looper so the posted events arrive,
 * and check the connection flag, the current state and the published event.
 */
package it.iol.mail.network.monitoring

import android.net.ConnectivityManager
import android.os.Looper
import it.iol.mail.network.monitoring.core.NetworkStateCallback
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectivityStateHolderTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The holder is static: the networks that earlier tests' applications registered are dropped. */
    @Before
    @After
    fun clearStates() {
        // NetworkEvents is a static LiveData: its last post is delivered here, or it would take no later post.
        shadowOf(Looper.getMainLooper()).idle()
        // The states collection is locked on itself while it is cleared.
        synchronized(ConnectivityStateHolder.states) { ConnectivityStateHolder.states.clear() }
        ConnectivityStateHolder.currentState = null
    }

    /**
     * Only a callback that is also in the holder's states counts, which skips callbacks that other
     * code registered with the shadow manager.
     */
    private fun registeredNetwork(): NetworkStateCallback {
        ConnectivityStateHolder.registerConnectivityMonitor(app)
        return shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .filterIsInstance<NetworkStateCallback>().first { it in ConnectivityStateHolder.states }
    }

    @Test
    fun aNetworkComingAndGoingIsPublishedAndIsTheConnection() {
        val network = registeredNetwork()
        // Registration alone doesn't make the device connected.
        assertFalse(ConnectivityStateHolder.isConnected())

        network.onAvailable(ShadowNetwork.newInstance(1))
        // Idling delivers the LiveData post so NetworkEvents holds the new state.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConnectivityStateHolder.isConnected())
        assertEquals(network, ConnectivityStateHolder.currentState)
        // The published event carries the same callback that became current.
        assertEquals(network, NetworkEvents.value?.state)

        network.onLost(ShadowNetwork.newInstance(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ConnectivityStateHolder.isConnected())
        // After the loss, the published state still exists but reports disconnected.
        assertFalse(NetworkEvents.value!!.state!!.isConnected)
    }

    @Test
    fun theHostIsProbedOnlyWithANetworkAndA404StillAnswers() {
        val server = MockWebServer()
        // Only one response is queued, for the single probe expected to reach the server.
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val url = server.url("/").toString()
        try {
            // No network is registered yet, so the probe returns false without contacting the
            // server.
            assertFalse(AppReachability.checkReachability(url, 1000))
            assertEquals(0, server.requestCount)

            registeredNetwork().onAvailable(ShadowNetwork.newInstance(1))
            // With a network available, the server's 404 still counts as reachable.
            assertTrue(AppReachability.checkReachability(url, 1000))
        } finally {
            server.shutdown()
        }
    }
}
