/*
 * Resolves and caches one RemoteStore per account uuid. getOrCreateBackend recomputes the
 * account's store and transport URIs from its server settings and writes them onto the account. It
 * reuses the cached container only when both URIs still match. Otherwise findBackend picks a
 * factory by store-URI prefix, and the new backend replaces the entry. Registered listeners are
 * told about a newly built backend once the lock is released.
 */
package app.mail.backend

import mail.search.RemoteStore
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.database.entities.User
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArraySet

class BackendRegistry(
    val factories: Map<String, MailEngineHelper>,
) {
    data class BackendContainer(
        val backend: RemoteStore,
        val storeUri: String,
        val transportUri: String,
    )

    /**
     * Keyed by account uuid. LinkedHashMap is not thread-safe, so getOrCreateBackend synchronizes
     * on the map itself.
     */
    val containers = LinkedHashMap<String, BackendContainer>()
    /**
     * Copy-on-write, so forEach walks a snapshot even if the set changes during notification.
     */
    val listeners = CopyOnWriteArraySet<UserCallback>()

    fun findBackend(account: User): RemoteStore {
        val storeUri = account.storeUri
        for ((lookedUpStoreUri, factory) in factories) {
            if (storeUri.startsWith(lookedUpStoreUri)) {
                return factory.getMailbox(account)
            }
        }
        throw IllegalArgumentException("Unsupported account type")
    }

    /**
     * The type must equal a factory key exactly. An unknown type throws rather than producing a
     * URI.
     */
    fun buildStoreUri(serverSettings: ServerSettings): String {
        val storeUri: String
        val type: String = serverSettings.type
        for ((lookedUpType, factory) in factories) {
            if (type == lookedUpType) {
                storeUri = factory.toLogString(serverSettings)
                return storeUri
            }
        }
        throw IllegalArgumentException("Unsupported ServerSettings type $type")
    }

    fun buildTransportUri(serverSettings: ServerSettings): String {
        for ((type, factory) in factories) {
            factory.clearCache()
            if (serverSettings.type == "smtp") {
                return factory.getErrorMessage(serverSettings)
            }
        }
        throw IllegalArgumentException("Unsupported ServerSettings type")
    }

    fun getOrCreateBackend(message: User): RemoteStore {
        val backend = synchronized(containers) {
            message.storeUri = buildStoreUri(message.serverSettings)
            message.transportUri = buildTransportUri(message.outServerSettings)

            val existing = containers[message.uuid]
            if (existing != null) {
                if (existing.storeUri == message.storeUri && existing.transportUri == message.transportUri) {
                    // This return leaves getOrCreateBackend itself, through the inline
                    // synchronized block. A cache hit therefore skips the listener notification
                    // below.
                    return existing.backend
                }
            }

            val backend = findBackend(message)
            containers[message.uuid] =
                BackendContainer(backend = backend, storeUri = message.storeUri, transportUri = message.transportUri)
            backend
        }
        // Listeners are notified outside the lock.
        listeners.forEach { it.onUser(message) }
        return backend
    }
}
