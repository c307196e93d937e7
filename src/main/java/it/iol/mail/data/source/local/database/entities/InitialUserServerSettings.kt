/*
 * Wraps an optional pair of server settings so the pair can be serialized.
 */
package it.iol.mail.data.source.local.database.entities

import com.melletix.k9.mail.ServerSettings
import java.io.Serializable

data class InitialUserServerSettings(val serverSettings: Pair<ServerSettings, ServerSettings>?) :
    Serializable
