/*
 * Caches one IMAP store per user uuid and reuses it while the user's server settings compare
 * equal; new settings close the old store's connection and replace it, all under the map's lock.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.data.source.local.database.entities.User

/**
 * One IMAP store a user, kept while the user's incoming server settings stay the same.
 */
class MailStoreProvider {
    private val stores = HashMap<String, Pair<ServerSettings, ImapStore>>()

    fun getStore(user: User): ImapStore {
        synchronized(stores) {
            val settings = user.serverSettings
            val cached = stores[user.uuid]
            if (cached != null && cached.first == settings) {
                return cached.second
            }
            cached?.second?.closeConnection()
            val store = ImapStore(settings)
            stores[user.uuid] = Pair(settings, store)
            return store
        }
    }
}
