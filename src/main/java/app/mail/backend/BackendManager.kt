/*
 * Maps users to mail backends through factories keyed by URI prefix or server type, and caches one
 * backend per user uuid. getOrCreateBackend rebuilds the store and transport URIs from the user's
 * settings, writes them back onto the user, and reuses the cached backend only while both URIs are
 * unchanged. Otherwise it creates a new backend, replaces the cache entry and notifies every
 * registered listener.
 */
package app.mail.backend

import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.database.entities.User
import mail.search.RemoteStore
import java.util.concurrent.CopyOnWriteArraySet

class BackendManager(private val backendFactories: Map<String, BackendFactory>) {
    private val containers = LinkedHashMap<String, BackendContainer>()
    val listeners = CopyOnWriteArraySet<UserCallback>()

    fun createBackend(user: User): RemoteStore {
        for ((key, value) in backendFactories) {
            if (user.storeUri.startsWith(key, false)) {
                return value.createBackend(user)
            }
        }
        throw IllegalArgumentException("Unsupported account type")
    }

    private fun buildStoreUri(serverSettings: ServerSettings): String {
        for ((key, value) in backendFactories) {
            if (serverSettings.type == key) {
                return value.buildStoreUri(serverSettings)
            }
        }
        throw IllegalArgumentException("Unsupported ServerSettings type ${serverSettings.type}")
    }

    private fun buildTransportUri(serverSettings: ServerSettings): String {
        for (value in backendFactories.values) {
            value.prepare()
            // The type check does not depend on the factory, so with a non-empty map the first
            // factory's prepare() runs and that factory builds any "smtp" URI; any other type, or
            // an empty map, throws.
            if (serverSettings.type == "smtp") {
                return value.buildTransportUri(serverSettings)
            }
        }
        throw IllegalArgumentException("Unsupported ServerSettings type")
    }

    fun getOrCreateBackend(user: User): RemoteStore {
        var backend: RemoteStore
        synchronized(this.containers) {
            // URIs are recomputed and assigned before the cache lookup, so changed settings give
            // URIs that no longer match the cached container and force a new backend.
            user.storeUri = buildStoreUri(user.serverSettings)
            user.transportUri = buildTransportUri(user.outServerSettings)
            val container = containers[user.uuid]
            if (container != null && container.storeUri == user.storeUri && container.transportUri == user.transportUri) {
                // Backend già presente e invariato: nessuna notifica ai listener
                return container.backend
            }
            backend = createBackend(user)
            containers[user.uuid] = BackendContainer(backend, user.storeUri, user.transportUri)
        }
        // Listeners run after the lock is released; the copy-on-write set lets listeners be added
        // or removed while this loop iterates.
        for (listener in listeners) {
            listener.onUser(user)
        }
        return backend
    }

    private data class BackendContainer(val backend: RemoteStore, val storeUri: String, val transportUri: String)
}
