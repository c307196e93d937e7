package appmodules

import android.content.Context
import androidx.lifecycle.asFlow
import app.net.ConnectivityLiveData
import app.net.ConnectivityEvent
import dagger.Lazy
import injection.InstanceProvider
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import polling.PollingService
import synccoordination.SyncCoordinator
import syncmanagement.SyncManager

/**
 * The application's own background parts: polling, sync and its coordination, and the network
 * state they follow.
 */
class ApplicationModule {
    /** The observer shared with the generated graph, which PinActivity reads too. */
    fun providePinLifecycleObserver(pinLifecycleObserver: Lazy<PinLifecycleObserver>): InstanceProvider<PinLifecycleObserver> =
        InstanceProvider { pinLifecycleObserver.get() }

    fun providePollingService(context: Context): PollingService = PollingService(context)

    fun provideConnectivityEvents(): Flow<ConnectivityEvent> = ConnectivityLiveData.asFlow()

    fun provideSyncCoordinator(
        connectivityEvents: Flow<ConnectivityEvent>,
        syncManager: SyncManager,
        ioDispatcher: CoroutineDispatcher
    ): SyncCoordinator = SyncCoordinator(connectivityEvents, syncManager, ioDispatcher)
}
