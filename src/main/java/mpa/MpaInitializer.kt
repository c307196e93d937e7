package mpa

import android.app.Application
import app.tracking.TrackerConfig
import it.telberio.mpa.di.DependenciesGraphHolder
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import mpalog.MpaLogging

/**
 * Starts the MPA library at the app's start: builds the library's dependency graph (once per
 * process), injects the tracker and the pusher from it, and gives the tracker the application, the
 * endpoint configuration and whether it tracks; the tracker is then marked initialized.
 */
class MpaInitializer(
    private val application: Application,
    private val tracker: Tracker,
    private val endpointConfig: MpaEndpointConfig,
    private val config: MpaConfig,
) {
    operator fun invoke() {
        MpaLogging.logger.info("Init MPA tracker with $endpointConfig, tracking enabled: ${config.trackingEnabled}")
        DependenciesGraphHolder.init(application)
        DependenciesGraphHolder.component.injectTracker(tracker)
        DependenciesGraphHolder.component.injectPusher(Pusher.getInstance())
        tracker.context = application
        tracker.config = TrackerConfig(endpointConfig.trackIds, endpointConfig.trackDomain)
        tracker.enabled = config.trackingEnabled
        tracker.initialized = true
    }
}
