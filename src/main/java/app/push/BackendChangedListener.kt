/*
 * Removes the callback user's pusher under the controller mutex, stops it after the lock is
 * released, then saves controller state.
 */
package app.push

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class BackendChangedListener(val controller: PushController) : UserCallback {
    override fun onUser(user: User) {
        controller.scope.launch(controller.dispatcher) {
            controller.mutex.withLock {
                controller.pushers.remove(user.uuid)
            }?.stop2()
            controller.saveState()
        }
    }
}
