package synccoordination

import app.net.ConnectivityEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import syncmanagement.SyncManager

/**
 * Runs a sync each time the network comes back after being lost. The first availability seen is
 * the state at start, which the application already syncs for, so it is skipped.
 */
class SyncCoordinator(
    private val connectivityEvents: Flow<ConnectivityEvent>,
    private val syncManager: SyncManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    suspend fun start() {
        connectivityEvents
            .map { it.state?.isAvailable() == true }
            .distinctUntilChanged()
            .drop(1)
            .filter { available -> available }
            .collect { withContext(ioDispatcher) { syncManager.sync() } }
    }
}
