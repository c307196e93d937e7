/*
 * Drops the cached backend for an account's uuid while holding the map's lock, then notifies each
 * registered listener outside that lock.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User

suspend fun removeBackendCoroutine(engine: MailEngine, message: User) {
    with(engine.backendManager) {
        synchronized(backendContainerMap) {
            backendContainerMap.remove(message.uuid)
        }

        listeners.forEach {
            it.onUser(message)
        }
    }
}
