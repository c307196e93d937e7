/*
 * Builds a MailStoreController for one User from BackendStorage, an IMAP-side FolderInfo2 and an
 * SmtpSender. Each is set up from that user's store URI, transport URI, auth state and account
 * flags. getMailbox creates a new set of objects on every call, and the class holds only its
 * injected dependencies, so no per-user state is kept between calls and clearCache has nothing to
 * release. The other two overrides hand b0_2 settings to SmtpErrorFormatter for an error message
 * and to ImapUriParser for a loggable string.
 */
package accountsetup

import android.content.Context
import android.net.ConnectivityManager
import app.backend.legacy.BackendStorage
import app.backend.legacy.StorageDependencies
import app.imap.ImapUriParser
import app.imap.MailStoreController
import app.imap.StoreFactory
import app.mail.backend.DeviceInfoFactory
import app.mail.backend.MailEngineHelper
import app.mail.smtp.SmtpErrorFormatter
import app.mail.smtp.SmtpSender
import app.oauth.OAuth2TokenProvider
import app.wakelock.WakeLockFactory
import com.melletix.k9.backend.imap.InvalidImapUriException
import com.melletix.k9.mail.b0_2
import connection.AccountResolver2
import transporturi.CursorColumnUtil
import it.iol.mail.data.source.local.database.entities.User
import mail.imap.operation.ClientInfo
import mail.imap.operation.FolderInfo2
import storeuri.ListUtils

internal class AccountStoreFactory(
    private val context: Context,
    private val settingsProvider: StorageDependencies,
    private val connectionFactory: AccountResolver2,
    private val accountRepository: WakeLockFactory,
    private val storeFactory: StoreFactory,
) : MailEngineHelper {

    override fun getMailbox(user: User): MailStoreController {
        // Arguments are positional, so their order must match BackendStorage's constructor; the
        // user is passed alongside the shared repositories, so the storage is bound to this one
        // account.
        val storage = BackendStorage(
            settingsProvider.userRepository,
            settingsProvider.folderRepository,
            settingsProvider.messageRepository,
            settingsProvider.pendingCommandRepository,
            settingsProvider.engine,
            settingsProvider.downloadBodyOperation,
            settingsProvider.sessionState,
            settingsProvider.cacheManager,
            user,
            settingsProvider.preferences,
            context
        )
        // Null when the user has no authState, so FolderInfo2 then gets no OAuth2 token provider.
        val tokenProvider = user.authState?.let { OAuth2TokenProvider(context, user) }
        val connectionSettings = ListUtils.parseStoreUri(user.storeUri)
        val config = UserAccountConfig(user)
        // Only accounts flagged isIOLAccount get device info from DeviceInfoFactory; every other
        // account passes null.
        val clientInfo: ClientInfo? = user.takeIf { it.isIOLAccount }?.let { DeviceInfoFactory.buildDeviceInfo() }
        // The as? cast yields null instead of throwing when the service is missing or of another
        // type, and FolderInfo2 accepts that null.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // ConnectionMode.NEW is what sets these stores apart from LegacyAccountStoreFactory, which
        // builds the same FolderInfo2 with LEGACY.
        val imapFolder = FolderInfo2(connectionSettings, config, connectionFactory, connectivityManager, tokenProvider, clientInfo, FolderInfo2.ConnectionMode.NEW)

        val transportSettings: b0_2 = CursorColumnUtil.parseTransportUri(user.transportUri)
        // A second token provider is built from the same user for SMTP, so the IMAP and SMTP sides
        // never share one instance.
        val transportTokenProvider = user.authState?.let { OAuth2TokenProvider(context, user) }
        val smtpFolder = SmtpSender(transportSettings, connectionFactory, transportTokenProvider)

        return MailStoreController(storage, imapFolder, smtpFolder, accountRepository, storeFactory)
    }

    override fun clearCache() {
        // Do nothing
    }

    override fun getErrorMessage(settings: b0_2): String {
        return SmtpErrorFormatter.formatError(settings)
    }

    @Throws(InvalidImapUriException::class)
    override fun toLogString(settings: b0_2): String {
        return ImapUriParser.redactUri(settings)
    }
}
