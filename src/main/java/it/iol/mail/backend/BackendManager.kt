/*
 * Chooses and caches one Backend per user among the factories keyed by server type. getBackend
 * recomputes both URIs and writes them onto the user. It then reuses the cached container only
 * when both URIs still match, and otherwise builds a new backend and replaces the entry.
 */
package it.iol.mail.backend

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.database.entities.User

class BackendManager(val factories: Map<String, BackendFactory>) {

    /**
     * Keyed by user uuid.
     */
    val containers = mutableMapOf<String, BackendContainer>()

    data class BackendContainer(
        val backend: Backend,
        val storeUri: String,
        val transportUri: String
    )

    fun getBackend(user: User): Backend {
        // The whole lookup, including creating a backend, runs under this lock, so concurrent
        // calls for any user wait for one another.
        synchronized(containers) {
            user.storeUri = storeUriFor(user.serverSettings)
            user.transportUri = transportUriFor(user.outServerSettings)

            val container = containers[user.uuid]

            if (container != null &&
                container.storeUri == user.storeUri &&
                container.transportUri == user.transportUri) {
                return container.backend
            }

            val backend = backendFor(user)

            containers[user.uuid] = BackendContainer(backend, user.storeUri, user.transportUri)

            return backend
        }
    }

    /**
     * Uses the first factory whose key is a prefix of the store URI, in the map's iteration order.
     * It throws when none matches.
     */
    fun backendFor(user: User): Backend {
        val accountType = user.storeUri
        factories.forEach { (type, backendFactory) ->
            if (accountType.startsWith(type)) {
                return backendFactory.createBackend(user)
            }
        }

        throw IllegalArgumentException("Unsupported account type")
    }


    /**
     * Matches serverSettings.type against the map key.
     */
    fun storeUriFor(serverSettings: ServerSettings): String {
        factories.forEach { (type, backendFactory) ->
            if (serverSettings.type == type) {
                return backendFactory.getStoreUri(serverSettings)
            }
        }

        throw IllegalArgumentException("Unsupported ServerSettings type ${serverSettings.type}")
    }

    /**
     * Matches on getServerType() rather than on the map key used by storeUriFor.
     */
    fun transportUriFor(serverSettings: ServerSettings): String {
        factories.forEach { (_, backendFactory) ->
            if (serverSettings.type == backendFactory.getServerType()) {
                return backendFactory.getTransportUri(serverSettings)
            }
        }

        throw IllegalArgumentException("Unsupported ServerSettings type")
    }
}
