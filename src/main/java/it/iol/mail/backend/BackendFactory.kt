/*
 * Declares what BackendManager needs from each server type: its name, store and transport URIs,
 * and a Backend.
 */
package it.iol.mail.backend

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.database.entities.User

interface BackendFactory {
    fun getServerType(): String
    fun getStoreUri(serverSettings: ServerSettings): String
    fun getTransportUri(serverSettings: ServerSettings): String
    fun createBackend(user: User): Backend
}
