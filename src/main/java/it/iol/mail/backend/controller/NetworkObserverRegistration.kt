/*
 * Subscribes the controller's network observer to the network event stream.
 */
package it.iol.mail.backend.controller

import it.iol.mail.network.monitoring.NetworkEvents

internal fun PendingCommandsController.registerNetworkObserver() {
    NetworkEvents.observeForever(networkObserver)
}
