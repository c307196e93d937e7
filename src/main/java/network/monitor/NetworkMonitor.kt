package network.monitor

import app.push.PushStarter

/**
 * Declares the contract for monitors that report network availability and manage listeners.
 */
interface NetworkMonitor {

    fun isNetworkAvailable(): Boolean
    fun start()
    fun stop()
    fun addListener(listener: PushStarter)
    fun removeListener(listener: PushStarter)
}
