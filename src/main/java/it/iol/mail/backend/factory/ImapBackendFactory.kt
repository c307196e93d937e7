package it.iol.mail.backend.factory

import android.content.Context
import app.mail.smtp.SmtpTransport
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.imap.ImapBackend
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.backend.BackendFactory
import it.iol.mail.backend.storage.IOLBackendStorageFactory
import it.iol.mail.data.source.local.database.entities.User
import java.net.URLEncoder

/**
 * Creates the backend of an IMAP account: its store on the incoming server, the local storage of
 * its folders and the SMTP transport of its outgoing server. BackendManager keys it by "imap"
 * and matches outgoing settings on [getServerType].
 */
class ImapBackendFactory(
    private val context: Context,
    private val backendStorageFactory: IOLBackendStorageFactory,
    private val trustedSocketFactory: DefaultTrustedSocketFactory
) : BackendFactory {

    override fun getServerType(): String = User.Protocols.SMTP

    override fun getStoreUri(serverSettings: ServerSettings): String = uriOf("imap", serverSettings)

    override fun getTransportUri(serverSettings: ServerSettings): String = uriOf("smtp", serverSettings)

    override fun createBackend(user: User): Backend {
        return ImapBackend(
            user.uuid,
            backendStorageFactory.createBackendStorage(user, context),
            ImapStore(user.serverSettings, trustedSocketFactory),
            SmtpTransport(user.outServerSettings, trustedSocketFactory)
        )
    }

    /**
     * scheme+security://authType:user:password@host:port, so that any change of the settings gives
     * another URI.
     */
    private fun uriOf(scheme: String, serverSettings: ServerSettings): String {
        val security = when (serverSettings.connectionSecurity) {
            ConnectionSecurity.NONE -> ""
            ConnectionSecurity.STARTTLS_REQUIRED -> "+tls+"
            ConnectionSecurity.SSL_TLS_REQUIRED -> "+ssl+"
        }
        val userInfo = listOf(
            serverSettings.authenticationType.name,
            serverSettings.username,
            serverSettings.password.orEmpty()
        ).joinToString(":") { URLEncoder.encode(it, "UTF-8") }
        return "$scheme$security://$userInfo@${serverSettings.host}:${serverSettings.port}"
    }
}
