/*
 * Runs the pending commands through the controller when a connection exists, and otherwise
 * registers a network monitor.
 */
package it.iol.mail.backend.controller

import timber.log.Timber

class NetworkObserverCheck(
    private val controller: PendingCommandsController
) {
    suspend operator fun invoke() {
        if (controller.checkConnection()) {
            Timber.d("*----------- hasInternetConnected")
            controller.execute(true)
        } else {
            controller.addNetworkMonitor()
        }
    }
}
