package it.iol.mail.network.monitoring

object ConnectivityStateHolder : ConnectivityState {
    val states = mutableSetOf<NetworkState>()
    var currentState: NetworkState? = null
    fun isConnected(): Boolean {
        synchronized(states) {
            return states.any { it.isConnected }
        }
    }

    fun updateCurrentState() {
        synchronized(states) {
            // first() throws when no state is connected, so callers check isConnected()
            // beforehand.
            currentState = states.first { it.isConnected }
            NetworkEvents.publishEvent(Event.ConnectivityEvent(currentState))
        }
    }
}
