package connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.ConnectivityEvent
import app.net.NetworkState

/**
 * The last known network state as a stream of events. It starts with a null state, sent before
 * any network has been seen; ConnectivityMonitor posts every later change.
 */
object ConnectivityState {
    private val _events = MutableLiveData(ConnectivityEvent(null))
    val events: LiveData<ConnectivityEvent> = _events

    val isConnected: Boolean
        get() = _events.value?.state?.isAvailable() == true

    fun update(state: NetworkState?) {
        _events.postValue(ConnectivityEvent(state))
    }
}
