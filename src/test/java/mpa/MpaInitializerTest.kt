package mpa

import it.telberio.mpa.di.DependenciesGraphHolder
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's MPA start: the library graph is built once, the tracker and the pusher get their
 * dependencies from it, and the tracker takes the endpoint configuration.
 */
@RunWith(RobolectricTestRunner::class)
class MpaInitializerTest {

    @Test
    fun startInjectsTrackerAndPusherFromOneGraph() {
        val app = RuntimeEnvironment.getApplication()
        val tracker = Tracker.getInstance()
        MpaInitializer(app, tracker, MpaEndpointConfig(listOf("123"), "http://localhost:3000/"), MpaConfig()).invoke()

        assertTrue(tracker.initialized)
        assertTrue(tracker.enabled)
        assertEquals(listOf("123"), tracker.config!!.trackIds)
        assertSame(app, tracker.context)
        assertNotNull(tracker.repository)
        // Tracker and pusher share the graph's single repository and scope.
        assertSame(tracker.repository, Pusher.getInstance().repository)
        assertSame(tracker.scope, Pusher.getInstance().scope)

        // A second start keeps the first graph.
        val component = DependenciesGraphHolder.component
        MpaInitializer(app, tracker, MpaEndpointConfig(listOf("456"), "http://localhost:3000/"), MpaConfig(false)).invoke()
        assertSame(component, DependenciesGraphHolder.component)
        assertFalse(tracker.enabled)
        assertEquals(listOf("456"), tracker.config!!.trackIds)
    }
}
