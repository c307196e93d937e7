package app.push

import coroutines.launch
import network.monitor.StartStopListener

/**
 * Starts and stops the push of [PushController] on request.
 *
 * @property owner The [PushController] owning this [PushStarter].
 */
internal class PushStarter(private val owner: PushController) : StartStopListener {

    override fun onStartRequested() {
        // Start runs on the owner's scope and dispatcher, not on the caller's thread.
        owner.scope.launch(owner.dispatcher, block = OnConnectivityChangedContinuation(owner, null))
    }

    override fun onStopRequested() {
        // Stop runs at once on the caller's thread.
        owner.stopPush()
    }
}
