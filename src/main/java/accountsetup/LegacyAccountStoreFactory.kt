/*
 * Builds a MailStoreController for a User the same way AccountStoreFactory does, but from
 * BackendDependencies and LegacyBackendStorage, with FolderInfo2 in LEGACY connection mode. Client
 * info is assembled inline from android.os.Build instead of coming from DeviceInfoFactory. Each
 * getMailbox call creates fresh storage, IMAP and SMTP objects and keeps none of them, which is
 * why clearCache is empty. Unlike AccountStoreFactory, this class is public rather than internal.
 * Error and log formatting of b0_2 settings go to the same SmtpErrorFormatter and ImapUriParser
 * helpers.
 */
package accountsetup

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.backend.legacy.BackendDependencies
import app.backend.legacy.LegacyBackendStorage
import app.imap.ImapUriParser
import app.imap.MailStoreController
import app.imap.StoreFactory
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

class LegacyAccountStoreFactory(
    private val context: Context,
    private val settingsProvider: BackendDependencies,
    private val connectionFactory: AccountResolver2,
    private val accountRepository: WakeLockFactory,
    private val storeFactory: StoreFactory,
) : MailEngineHelper {

    override fun getMailbox(user: User): MailStoreController {
        // Positional arguments must follow LegacyBackendStorage's constructor order, which takes
        // syncService, settings and config where BackendStorage takes sessionState, cacheManager
        // and preferences.
        val storage = LegacyBackendStorage(
            settingsProvider.userRepository,
            settingsProvider.folderRepository,
            settingsProvider.messageRepository,
            settingsProvider.pendingCommandRepository,
            settingsProvider.engine,
            settingsProvider.downloadBodyOperation,
            settingsProvider.syncService,
            settingsProvider.settings,
            user,
            settingsProvider.config,
            context
        )
        // Null without an authState; the IMAP side then runs with no OAuth2 token provider.
        val tokenProvider = user.authState?.let { OAuth2TokenProvider(context, user) }
        val connectionSettings = ListUtils.parseStoreUri(user.storeUri)
        val config = LegacyUserAccountConfig(user)
        // Only IOL accounts send client info: the SDK level as text (for example "34") and
        // manufacturer and model joined by a single space, with the third field left null.
        val clientInfo = if (!user.isIOLAccount) null else ClientInfo(
            Build.VERSION.SDK_INT.toString(),
            "${Build.MANUFACTURER} ${Build.MODEL}",
            null
        )
        // The as? cast gives null rather than throwing if the service is absent or not a
        // ConnectivityManager.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // LEGACY mode is the only difference from the FolderInfo2 built by AccountStoreFactory.
        val imapFolder = FolderInfo2(
            connectionSettings,
            config,
            connectionFactory,
            connectivityManager,
            tokenProvider,
            clientInfo,
            FolderInfo2.ConnectionMode.LEGACY
        )

        val transportSettings: b0_2 = CursorColumnUtil.parseTransportUri(user.transportUri)
        // A separate token provider for SMTP, built from the same user, so it does not share state
        // with the IMAP one.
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
