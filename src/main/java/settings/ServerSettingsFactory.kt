package settings

import android.content.Context
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl

/**
 * The default incoming and outgoing server settings of an account, from its e-mail and password:
 * the configured IMAP and SMTP hosts and ports (those of the Google account type) over SSL/TLS,
 * with the e-mail as user name.
 */
object ServerSettingsFactory {
    fun createDefaults(context: Context, email: String, password: String): Pair<ServerSettings, ServerSettings> {
        val incoming = ServerSettings(
            "imap", ConfigImpl.getImapHost(User.AccountType.TYPE_GOOGLE, context), ConfigImpl.getImapPort(User.AccountType.TYPE_GOOGLE, context),
            ConnectionSecurity.SSL_TLS_REQUIRED, AuthType.PLAIN, email, password
        )
        val outgoing = ServerSettings(
            "smtp", ConfigImpl.getSmtpHost(User.AccountType.TYPE_GOOGLE, context), ConfigImpl.getSmtpPort(User.AccountType.TYPE_GOOGLE, context),
            ConnectionSecurity.SSL_TLS_REQUIRED, AuthType.PLAIN, email, password
        )
        return Pair(incoming, outgoing)
    }
}
