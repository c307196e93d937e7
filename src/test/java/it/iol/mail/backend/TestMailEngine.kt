/*
 * Builds the mail engine by hand for tests, over the given database, with real repositories,
 * operations and commands. Collaborators these tests should not reach are unusedInTest proxies
 * that throw on any call. The backend manager maps IMAP accounts to an ImapBackend whose storage
 * proxy returns null for every call. Operations and commands are wrapped in dagger Lazy, so each
 * is built only when the engine first asks for it. Tests use the public repository fields to seed
 * rows and read them back.
 */
package it.iol.mail.backend

import android.app.Application
import app.mail.backend.ImapAsyncController
import app.mail.smtp.SmtpTransport
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.backend.imap.ImapBackend
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.store.imap.ImapStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import commands.BodyDownloadOperation
import dagger.Lazy
import it.iol.mail.backend.command.CommandFetchMessage
import it.iol.mail.backend.command.CommandSetFlag
import it.iol.mail.backend.command.FolderCommands
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.message.html.HtmlSanitizer
import it.iol.mail.backend.resources.IOLCoreResourceProvider
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import operations.CopyOperation
import operations.DeleteOperation
import operations.FlagOperation
import operations.MoveOperation
import operations.RenameFolderOperation
import operations.SendOperation
import operations.SyncOperation

/**
 * Returns a JDK dynamic proxy for interface T whose every method throws
 * UnsupportedOperationException carrying the method name. A test that reaches an unexpected
 * dependency therefore fails and names the member. The type is reified so T::class.java is
 * available. Proxy.newProxyInstance accepts only interfaces and throws IllegalArgumentException
 * for a class.
 */
inline fun <reified T> unusedInTest(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

/**
 * The mail engine as the app's graph builds it, over an in-memory database and the IMAP/SMTP
 * backend of each account (with no local store).
 */
class TestMailEngine(val app: Application, val db: AppDatabase, preferences: PreferencesDataSource) {
    /**
     * KotlinJsonAdapterFactory lets Moshi serialize Kotlin classes by reflection; this one
     * instance goes to both the engine and FolderCommands.
     */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val folderRepository = FolderRepositoryImpl(Dispatchers.IO, db.folderDao(), db.folderExtraValuesDao())
    val messageRepository = MessageRepositoryImpl(app, Dispatchers.IO, db.messageDao(), db.messagePartsDao())
    /**
     * The DatastoreRepository is a throwing proxy, so a UserRepositoryImpl path that needs it
     * fails the test.
     */
    val userRepository = UserRepositoryImpl(Dispatchers.IO, db.userDao(), unusedInTest<DatastoreRepository>())
    /**
     * The pending command repository is public so tests can read the commands the engine queues.
     */
    val pendingCommandRepository = PendingCommandRepositoryImpl(Dispatchers.IO, db.userDao(), db.pendingCommandsDao())
    /** A local store that holds no folders. */
    private val noLocalStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendStorage::class.java)) { _, _, _ -> null } as BackendStorage
    /**
     * Only IMAP has a factory here. createBackend builds a new ImapBackend per call from the
     * user's incoming and outgoing server settings, and the URIs are just scheme plus host.
     */
    val backendManager = BackendManager(mapOf(User.Protocols.IMAP to object : BackendFactory {
        override fun getServerType() = User.Protocols.SMTP
        override fun getStoreUri(serverSettings: ServerSettings) = "imap://" + serverSettings.host
        override fun getTransportUri(serverSettings: ServerSettings) = "smtp://" + serverSettings.host
        override fun createBackend(user: User): Backend = ImapBackend(user.uuid, noLocalStore,
            ImapStore(user.serverSettings), SmtpTransport(user.outServerSettings))
    }))
    /**
     * One HtmlProcessor is shared by the attachment extractor and the message loader.
     */
    private val html = HtmlProcessor(HtmlSanitizer())
    /**
     * Here the message loader is handed to SendOperation.
     */
    private val messageLoader = MessageLoader(messageRepository, AttachmentInfoExtractor(app, IOLCoreResourceProvider(app), html), IOLCoreResourceProvider(app), html, app)
    /**
     * Arguments are positional and must follow MailEngine's parameter order. The pending body
     * repository, sync info repository, host and exception handler are throwing proxies, so any
     * engine path that reaches them fails. The application is passed twice, in two parameter
     * slots.
     */
    val engine = MailEngine(
        MailStoreProvider(), folderRepository, userRepository, messageRepository, pendingCommandRepository,
        unusedInTest<PendingBodyRepository>(), unusedInTest<SyncInfoRepository>(), moshi, app, app, MessagesManager(app),
        preferences, unusedInTest<MailEngineHost>(),
        Lazy { FlagOperation(backendManager, messageRepository) }, Lazy { MoveOperation(backendManager, messageRepository) },
        Lazy { SendOperation(backendManager, folderRepository, messageRepository, unusedInTest(), unusedInTest(), messageLoader) }, Lazy { CopyOperation(backendManager) },
        Lazy { DeleteOperation(backendManager, messageRepository) }, Lazy { RenameFolderOperation(backendManager) },
        Lazy { SyncOperation(backendManager) }, Lazy { BodyDownloadOperation(backendManager) },
        Lazy { BadgeCountManager(folderRepository, userRepository) }, Lazy { unusedInTest<MailExceptionHandler>() },
        Lazy { ImapAsyncController() }, backendManager,
        Lazy { FolderCommands(folderRepository, Lazy { messageRepository }, pendingCommandRepository, app, moshi) },
        Lazy { CommandSetFlag(Lazy { messageRepository }) }, Lazy { CommandFetchMessage(app) }
    )
}
