package settings

import android.content.Context
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.objects.ConfigImpl

/**
 * The default incoming and outgoing server settings of an account, from its e-mail and password:
 * the configured IMAP and SMTP hosts and ports (configuration type 3) over SSL/TLS, with the
 * e-mail as user name.
 */
object ServerSettingsFactory {
    fun createDefaults(context: Context, email: String, password: String): Pair<ServerSettings, ServerSettings> {
        val incoming = ServerSettings(
            "imap", ConfigImpl.getImapHost(3, context), ConfigImpl.getImapPort(3, context),
            ConnectionSecurity.SSL_TLS_REQUIRED, AuthType.PLAIN, email, password
        )
        val outgoing = ServerSettings(
            "smtp", ConfigImpl.getSmtpHost(3, context), ConfigImpl.getSmtpPort(3, context),
            ConnectionSecurity.SSL_TLS_REQUIRED, AuthType.PLAIN, email, password
        )
        return Pair(incoming, outgoing)
    }
}
