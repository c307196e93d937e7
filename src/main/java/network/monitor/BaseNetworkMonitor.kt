/*
 * Keeps the shared listener set for network monitors and lets subclasses broadcast availability or
 * loss to every listener; adding, removing and notifying all lock the monitor instance.
 */
package network.monitor

import app.push.PushStarter
import java.util.concurrent.CopyOnWriteArraySet

abstract class BaseNetworkMonitor : NetworkMonitor {

    /**
     * A set ignores duplicate registrations, and copy-on-write iteration walks a snapshot.
     */
    private val listeners = CopyOnWriteArraySet<NetworkStateListener>()

    @Synchronized
    final override fun addListener(listener: PushStarter) {
        listeners.add(listener)
    }

    @Synchronized
    final override fun removeListener(listener: PushStarter) {
        listeners.remove(listener)
    }

    @Synchronized
    protected fun notifyAvailable() {
        listeners.forEach { listener -> listener.onAvailable() }
    }

    @Synchronized
    protected fun notifyLost() {
        listeners.forEach { listener -> listener.onLost() }
    }
}
