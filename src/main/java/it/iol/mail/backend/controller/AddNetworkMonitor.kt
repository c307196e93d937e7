/*
 * Registers the controller's network observer on the main dispatcher, from any coroutine.
 */
package it.iol.mail.backend.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PendingCommandsController.addNetworkMonitor() {
    withContext(Dispatchers.Main) {
        registerNetworkObserver()
    }
}
