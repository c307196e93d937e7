/*
 * Exercises MpaInitializer and the MPA library's dependency graph under Robolectric. The first
 * test starts the initializer twice. It checks that the tracker and pusher share one graph's
 * repository and scope while the tracker takes the newest endpoint config. The boot test sends
 * ACTION_BOOT_COMPLETED and watches the receiver's logback output. The last test swaps the graph's
 * content repository provider, fires GeofenceBroadcastReceiver and reads the posted notification.
 * The graph and these singletons are process-wide, so that test restores what it changes in a
 * finally block.
 */
package mpa

import android.content.Intent
import android.os.Looper
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import it.telberio.mpa.BootCompleteReceiver
import it.telberio.mpa.di.DaggerLibraryComponent
import it.telberio.mpa.di.DependenciesGraphHolder
import it.telberio.mpa.geofencer.GeofencerTracker
import it.telberio.mpa.geofencer.NotificationConfig
import it.telberio.mpa.geofencer.service.GeofenceBroadcastReceiver
import it.telberio.mpa.geofencer.service.NotificationManager
import it.telberio.mpa.model.Post
import it.telberio.mpa.pusher.activity.DeepLinkActivity
import it.telberio.mpa.repository.ContentAllRepository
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
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider
import org.slf4j.LoggerFactory

/**
 * The app's MPA start: the library graph is built once, the tracker and the pusher get their
 * dependencies from it, and the tracker takes the endpoint configuration. At boot, the library's
 * geofencer registers its points again through Play services. A geofence's content notification
 * goes on the notification channel the library's config names.
 */
@RunWith(RobolectricTestRunner::class)
class MpaInitializerTest {

    @Test
    fun startInjectsTrackerAndPusherFromOneGraph() {
        val app = RuntimeEnvironment.getApplication()
        val tracker = Tracker.getInstance()
        // MpaEndpointConfig takes the track ids and a base URL. As the next assertions show, a
        // default MpaConfig() leaves the tracker enabled.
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
        // MpaConfig(false) disables the tracker and the ids switch to 456. The config is therefore
        // reapplied even though DependenciesGraphHolder keeps the first component.
        MpaInitializer(app, tracker, MpaEndpointConfig(listOf("456"), "http://localhost:3000/"), MpaConfig(false)).invoke()
        assertSame(component, DependenciesGraphHolder.component)
        assertFalse(tracker.enabled)
        assertEquals(listOf("456"), tracker.config!!.trackIds)
    }

    @Test
    fun atBootTheGeofencerAsksPlayServicesAndReportsItsAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val recorded = mutableListOf<String>()
        (LoggerFactory.getLogger(BootCompleteReceiver::class.java) as Logger).addAppender(object : AppenderBase<ILoggingEvent>() {
            override fun append(event: ILoggingEvent) { synchronized(recorded) { recorded += event.formattedMessage } }
        }.apply { start() })

        // The system's broadcast reaches the manifest's receiver, which the app's MPA graph injects.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val end = System.currentTimeMillis() + 10_000
        // Polls until a message mentioning points arrives or ten seconds pass, idling the main
        // looper so the broadcast and its follow-up work can run.
        while (synchronized(recorded) { recorded.none { "points" in it } } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // This device has no Play services location API: the geofencer's request ends in its error listener.
        synchronized(recorded) {
            assertTrue(recorded.toString(), recorded.contains("Received BOOT event"))
            assertTrue(recorded.toString(), recorded.any { it.startsWith("Unable to load points") && "LocationServices.API is not available" in it })
        }
    }

    @Test
    fun aGeofenceContentNotificationIsPostedOnTheConfiguredChannel() {
        val app = RuntimeEnvironment.getApplication()
        DependenciesGraphHolder.init(app)
        // The cast reaches the generated component's mutable contentAllRepositoryProvider, which
        // is replaced here and put back in finally.
        val component = DependenciesGraphHolder.component as DaggerLibraryComponent
        val contentProvider = component.contentAllRepositoryProvider
        // The repository returns empty lists for both post fetches, so no real fetch is made
        // during the receiver's work.
        component.contentAllRepositoryProvider = Provider<ContentAllRepository> {
            object : ContentAllRepository {
                override suspend fun fetchSiviaggiaPosts(areaId: String): List<Post> = emptyList()
                override suspend fun fetchSeoPosts(areaId: String): List<Post> = emptyList()
            }
        }
        // Notification channel "geo" and the target activity are set on singletons; both are reset
        // to null in finally.
        NotificationManager.config = NotificationConfig("geo")
        GeofencerTracker.instance.activityClass = DeepLinkActivity::class.java
        try {
            // The intent carries only the DEBUG extra set to true.
            GeofenceBroadcastReceiver().onReceive(app, Intent().putExtra("DEBUG", true))
            val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            val end = System.currentTimeMillis() + 10_000
            // Waits up to ten seconds for any notification, then reads the one with null tag and
            // id 1 and checks its channel.
            while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)

            assertEquals("geo", notifications.getNotification(null, 1).channelId)
        } finally {
            component.contentAllRepositoryProvider = contentProvider
            NotificationManager.config = null
            GeofencerTracker.instance.activityClass = null
        }
    }
}
