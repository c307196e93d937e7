/*
 * Runs MailEngine end to end against GreenMail IMAP and SMTP servers on dynamic ports, with the
 * app's database held in memory. setUp starts the server, registers the account, builds the
 * database and stores a User pointing at those ports. Each test then builds an engine with real
 * repositories and operations and a BackendManager that creates an ImapBackend per user;
 * collaborators that are not on the tested path are proxies that throw. Most tests queue work in
 * the pending-command table, run it by deserializing and executing the command or through
 * executePendingCommands, then check the server through a fresh ImapStore and the database.
 * Folder-operation results are read from engine.folderOperationResults after the main looper has
 * been drained.
 */
package it.iol.mail.backend

import android.os.Looper
import androidx.room.Room
import app.folder.FolderType
import app.mail.backend.ImapAsyncController
import app.mail.smtp.SmtpTransport
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.backend.api.Backend
import it.iol.mail.backend.mailstore.IOLBackendFolderUpdater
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
import it.iol.mail.backend.controller.PendingCommandSerializer
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.backend.controller.MessagingControllerCommands
import com.melletix.k9.mail.Flag
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.message.html.HtmlSanitizer
import it.iol.mail.backend.resources.IOLCoreResourceProvider
import com.melletix.k9.mailstore.BinaryMemoryBody
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import operations.FlagOperation
import operations.FolderOperationResult
import operations.CopyOperation
import operations.DeleteOperation
import operations.MoveOperation
import operations.RenameFolderOperation
import operations.SendOperation
import operations.SyncOperation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import it.iol.mail.domain.MailEngineProxyImpl
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCaseImpl
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCaseImpl
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.usecase.searchv2.SearchV2UseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import search.SearchPrimaryCriteria
import java.lang.reflect.Proxy

/**
 * Jobs of the mail engine against a local IMAP/SMTP server (GreenMail on 127.0.0.1), with the
 * app's database in memory.
 */
@RunWith(RobolectricTestRunner::class)
class MailEngineTest {
    /**
     * With dynamicPort the ports are only known after start(), which is why setUp reads
     * greenMail.imap.port and greenMail.smtp.port after starting the server.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var db: AppDatabase
    private lateinit var user: User
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Before
    fun setUp() {
        greenMail.start()
        // The login is the email address itself, and it matches the password stored in the User
        // below, so IMAP and SMTP authentication both succeed.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        // allowMainThreadQueries lets both the direct DAO calls and the repositories touch the
        // database from the Robolectric test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // The row id is written back because queued commands and lookups later pair the account
        // with its stored row.
        user.id = db.userDao().insert(user)
    }

    @After
    fun tearDown() {
        db.close()
        greenMail.stop()
    }

    /**
     * Any call on these proxies throws UnsupportedOperationException carrying the method name, so
     * a test fails loudly if the engine reaches a dependency it is not meant to use.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The backend's local store as far as the folder list goes: the app's folder updater over the
     * database.
     */
    private fun storage(account: User): BackendStorage {
        // One updater is built per storage, that is, per backend created for the account, and is
        // shared by every later getFolderUpdater call.
        val updater = IOLBackendFolderUpdater(folderRepository, messageRepository, account, RuntimeEnvironment.getApplication())
        // Only two methods are answered. getFolderServerIds returns the raw server ids of the
        // account's stored folders and skips folders with no server id; every other method returns
        // null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendStorage::class.java)) { _, method, _ ->
            when (method.name) {
                "getFolderServerIds" -> runBlocking { folderRepository.getFolders(account.uuid) }.mapNotNull { it.serverId?.rawValue }
                "getFolderUpdater" -> updater
                else -> null
            }
        } as BackendStorage
    }

    /**
     * The map has a single key, so only accounts whose incoming protocol is IMAP get a backend
     * from this manager.
     */
    private val backendManager = BackendManager(mapOf(User.Protocols.IMAP to object : BackendFactory {
        override fun getServerType() = User.Protocols.SMTP
        override fun getStoreUri(serverSettings: ServerSettings) = "imap://" + serverSettings.host + ":" + serverSettings.port
        override fun getTransportUri(serverSettings: ServerSettings) = "smtp://" + serverSettings.host + ":" + serverSettings.port
        // The backend pairs the account's incoming settings, through ImapStore, with its outgoing
        // settings, through SmtpTransport, and uses the proxy storage for the folder list.
        override fun createBackend(user: User): Backend =
            ImapBackend(user.uuid, storage(user), ImapStore(user.serverSettings), SmtpTransport(user.outServerSettings))
    }))

    /**
     * These repositories are lazy because db is lateinit and only assigned in setUp, after the
     * test instance and backendManager already exist.
     */
    private val folderRepository by lazy { FolderRepositoryImpl(Dispatchers.IO, db.folderDao(), db.folderExtraValuesDao()) }
    private val pendingCommandRepository by lazy { PendingCommandRepositoryImpl(Dispatchers.IO, db.userDao(), db.pendingCommandsDao()) }
    private val messageRepository by lazy {
        MessageRepositoryImpl(RuntimeEnvironment.getApplication(), Dispatchers.IO, db.messageDao(), db.messagePartsDao())
    }
    /**
     * The same FolderCommands instance is handed to every engine, so commands the tests queue
     * through it and commands the engine runs share one object and one database.
     */
    private val folderCommands by lazy {
        FolderCommands(folderRepository, Lazy { messageRepository }, pendingCommandRepository, RuntimeEnvironment.getApplication(), moshi)
    }

    private val userRepository by lazy { UserRepositoryImpl(Dispatchers.IO, db.userDao(), unused<DatastoreRepository>()) }

    /** Notifications are switched on in the app's settings. */
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesDataSource::class.java)) { _, method, _ ->
        if (method.name == "getReceiveNotifications") true else throw UnsupportedOperationException(method.name)
    } as PreferencesDataSource

    /**
     * One HtmlProcessor is shared by the attachment extractor and the loader, and the loader reads
     * message parts through the shared messageRepository.
     */
    private fun messageLoader(app: android.app.Application): MessageLoader {
        val html = HtmlProcessor(HtmlSanitizer())
        return MessageLoader(messageRepository, AttachmentInfoExtractor(app, IOLCoreResourceProvider(app), html), IOLCoreResourceProvider(app), html, app)
    }

    /**
     * Each call builds a new engine. A test that calls it twice gets two engines over the same
     * repositories, database and backend manager.
     */
    private fun engine(): MailEngine {
        val app = RuntimeEnvironment.getApplication()
        return MailEngine(
            MailStoreProvider(), folderRepository, userRepository, messageRepository, pendingCommandRepository,
            unused<PendingBodyRepository>(), unused<SyncInfoRepository>(), moshi, app, app, MessagesManager(app),
            preferences, unused<MailEngineHost>(),
            Lazy { FlagOperation(backendManager, messageRepository) }, Lazy { MoveOperation(backendManager, messageRepository) },
            Lazy { SendOperation(backendManager, folderRepository, messageRepository, unused(), unused(), messageLoader(app)) }, Lazy { CopyOperation(backendManager) },
            Lazy { DeleteOperation(backendManager, messageRepository) }, Lazy { RenameFolderOperation(backendManager) },
            Lazy { SyncOperation(backendManager) }, Lazy { BodyDownloadOperation(backendManager) },
            Lazy { BadgeCountManager(folderRepository, userRepository) }, Lazy { unused<MailExceptionHandler>() },
            Lazy { ImapAsyncController() }, backendManager, Lazy { folderCommands },
            Lazy { CommandSetFlag(Lazy { messageRepository }) }, Lazy { CommandFetchMessage(app) }
        )
    }

    /**
     * The folder list is read straight from the server with a fresh store, independent of anything
     * the engine wrote to the database.
     */
    private fun serverFolders() = ImapStore(user.serverSettings).getFolderServerIds()

    @Test
    fun queuedCreateFolderCommandRunsAgainstTheServer() = runBlocking {
        val engine = engine()
        // createFolder returns an id, which the assertions below expect to equal the queued
        // command's row id and the id reported in the Success result.
        val id = folderCommands.createFolder(user, "Projects")

        // The command waits in the database until the queue runs it.
        val command = pendingCommandRepository.getNextPendingCommands().single()
        assertEquals(id, command.id)
        assertEquals("create_folder", command.commandType)
        // The runner's steps are repeated by hand: deserialize the stored row, give it its row id,
        // then execute it with the engine and account.
        val operation = PendingCommandSerializer.deserialize(moshi, command)!!
        operation.pendingCommandId = command.id
        operation.execute(engine, user)

        assertTrue("Projects" in serverFolders())
        // The folder list was read anew into the database.
        assertNotNull(folderRepository.getFolder(user.uuid, FolderServerId("Projects")))
        // Pending main-looper tasks are run before folderOperationResults is read, so a result
        // delivered through the main looper is visible here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FolderOperationResult.Success(id), engine.folderOperationResults.value)
    }

    @Test
    fun renamingAFolderTheServerLacksReportsTheFailure() = runBlocking {
        val engine = engine()
        folderCommands.renameFolder(user, "Missing", "Other")
        val command = pendingCommandRepository.getNextPendingCommands().single()
        val operation = PendingCommandSerializer.deserialize(moshi, command)!!
        operation.pendingCommandId = command.id

        // runCatching keeps the exception thrown by execute, so the test can check both that the
        // call failed and what was reported afterwards.
        val failure = runCatching { operation.execute(engine, user) }.exceptionOrNull()

        assertTrue(failure != null)
        assertTrue("Other" !in serverFolders())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(engine.folderOperationResults.value is FolderOperationResult.Error)
    }

    @Test
    fun renamingAFolderRenamesItsSubfoldersButNotASiblingSharingItsPrefix() = runBlocking {
        // "Workshop" starts with the same letters as "Work" but is not below it in the hierarchy.
        // The expected names below show that only "Work" and "Work/Work" are renamed.
        for (name in listOf("Work", "Work/Work", "Workshop")) {
            db.folderDao().insert(Folder(name = name, unreadCount = 0, serverId = FolderServerId(name),
                type = FolderType.REGULAR, userUuid = user.uuid, uidvalidity = 1, mailCount = 0))
        }
        // The backend proxy reports success for renameFolder and returns null for everything else,
        // so only the local database update is under test.
        val backend = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Backend::class.java)) { _, method, _ ->
            if (method.name == "renameFolder") true else null
        } as Backend

        // The failure callback rethrows, so any error the rename reports fails the test.
        folderCommands.renameFolderBE(backend, MessagingControllerCommands.BEOperationRenameFolder("Work", "Job"), user,
            { }, { _, e -> throw e })

        assertEquals(listOf("Job", "Job/Work", "Workshop"), folderRepository.getFolders(user.uuid).map { it.name }.sorted())
    }

    @Test
    fun unreadCountOfTheInboxComesIntoTheDatabase() = runBlocking {
        // Both messages arrive unread, so the expected count after the refresh is 2, while the
        // stored INBOX row starts at 0.
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "One", "First", greenMail.smtp.serverSetup)
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "Two", "Second", greenMail.smtp.serverSetup)
        val inboxId = db.folderDao().insert(
            Folder(name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        val engine = engine()

        // The callback is empty because the assertion reads the count from the database row, not
        // from the callback.
        engine.getUnreadMessageCounts(engine.storeProvider.getStore(user), user, false, true) { }

        assertEquals(2, folderRepository.getFolderFromId(inboxId)!!.unreadCount)
    }

    @Test
    fun searchUseCaseFindsTheMessageThroughTheProxy() = runBlocking {
        GreenMailUtil.sendTextEmail("user@localhost", "alice@localhost", "Invoice", "Amount", greenMail.smtp.serverSetup)
        GreenMailUtil.sendTextEmail("user@localhost", "bob@localhost", "Hello", "Hi", greenMail.smtp.serverSetup)
        db.folderDao().insert(
            Folder(name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        val engine = engine()
        // The engine is passed as both arguments of the proxy, so the use case reaches the same
        // engine through both.
        val search = SearchV2UseCaseImpl(MailEngineProxyImpl(engine, engine))
        var failure: Exception? = null

        // Only the message from alice@localhost matches the From criterion, so exactly one UID is
        // expected and the failure callback must never be called.
        val uids = search.searchV2(user, SearchPrimaryCriteria().apply { addFrom("alice@localhost") }, false,
            FolderServerId("INBOX")) { failure = it }

        assertNull(failure)
        assertEquals(1, uids.size)
        // The UID is fetched back and its subject checked, which shows the search returned the
        // matching message's UID and not just a count of one.
        val found = engine.fetchMessages(user, uids, FolderServerId("INBOX"), com.melletix.k9.mail.FetchProfile(), "")
        assertEquals("Invoice", found.single().subject)
    }

    @Test
    fun folderCreateUseCaseMakesTheFolderOnTheServer() = runBlocking {
        val engine = engine()
        // The use case answers through a flow, so the test waits for its first emission with a
        // 30-second bound.
        val result = withTimeout(30_000) {
            ImapFolderCreateUseCaseImpl(MailEngineProxyImpl(engine, engine)).createFolder(user, "Work", null).first()
        }

        assertTrue(result is UseCaseResult.Success)
        assertTrue("Work" in serverFolders())
        assertNotNull(folderRepository.getFolder(user.uuid, FolderServerId("Work")))
    }

    @Test
    fun folderSyncUseCaseBringsTheServerFoldersAndAnOutbox() = runBlocking {
        // Archive exists only on the server before the sync; the assertions below expect the sync
        // to add a row for it.
        ImapStore(user.serverSettings).getFolder("Archive").create()
        val engine = engine()
        // The folders' settings can't be had: the sync goes on with the outbox's own name.
        val sync = ImapFoldersSyncUseCaseImpl(unused<IOLConfigRepository>(), MailEngineProxyImpl(engine, engine),
            folderRepository, userRepository)

        val result = withTimeout(30_000) { sync.syncUserFolders(user, null).first() }

        assertTrue(result is UseCaseResult.Success)
        assertNotNull(folderRepository.getFolder(user.uuid, FolderServerId("Archive")))
        assertNotNull(folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX))
    }

    /**
     * This account has uuid u-2 and is not inserted, so its id stays unset until a login stores
     * it.
     */
    private fun newAccount(password: String) = User(
        email = "other@localhost", password = password, name = "Other", stared = true, uuid = "u-2",
        inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    /** Logs in and waits for the outcome: null on success, else the failure. */
    private fun login(engine: MailEngine, account: User): Exception? {
        // The latch is released by either the success or the failure callback. The await fails the
        // test if neither arrives within 30 seconds.
        val done = CountDownLatch(1)
        var failure: Exception? = null
        engine.login(account, false, { }, { done.countDown() }, { failure = it; done.countDown() })
        assertTrue(done.await(30, TimeUnit.SECONDS))
        return failure
    }

    @Test
    fun loginWithRightPasswordStoresTheAccount() = runBlocking {
        // Registering the account on the server makes the outcome depend only on the password
        // given to newAccount.
        greenMail.setUser("other@localhost", "other@localhost", "secret")
        val account = newAccount("secret")

        assertNull(login(engine(), account))

        val stored = userRepository.getUserFromEmail("other@localhost")
        assertNotNull(stored)
        // The expected value is account.id, so the test expects the login to write the new row id
        // back into the object it was given.
        assertEquals(account.id, stored!!.id)
    }

    @Test
    fun loginWithWrongPasswordFailsAndStoresNothing() = runBlocking {
        greenMail.setUser("other@localhost", "other@localhost", "secret")

        val failure = login(engine(), newAccount("wrong"))

        assertTrue(failure is com.melletix.k9.mail.LoginException)
        // No row for the address may exist afterwards, so a failed login must not store the
        // account.
        assertNull(userRepository.getUserFromEmail("other@localhost"))
    }

    @Test
    fun sentMessageReachesTheServer() {
        val message = plainMessage("From the engine")
        val done = CountDownLatch(1)
        var failure: Exception? = null
        engine().sendMessage(user, message, { _, _ -> done.countDown() }, { failure = it; done.countDown() })

        assertTrue(done.await(30, TimeUnit.SECONDS))
        assertNull(failure)
        // waitForIncomingEmail waits up to 5000 ms for one message, because delivery on the server
        // can finish after the success callback.
        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
        assertEquals("From the engine", greenMail.receivedMessages.single().subject)
    }

    @Test
    fun aSentMessageWhoseSentFolderLookupFailsIsReportedAsSent() = runBlocking {
        // Only the SENT lookup fails. Every other call is forwarded by reflection to the real
        // repository, and orEmpty covers methods with no arguments, for which args is null.
        val folders = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FolderRepository::class.java)) { _, method, args ->
            if (method.name == "getFolderByType" && args[1] == FolderType.SENT) throw IllegalStateException("lookup failed")
            method.invoke(folderRepository, *args.orEmpty())
        } as FolderRepository
        var sent = false
        var failure: Exception? = null
        // SendOperation is called directly, without the engine. The expectation is that the
        // success callback runs and the failure callback never does, even though the sent-folder
        // lookup throws.
        SendOperation(backendManager, folders, messageRepository, unused(), unused(), messageLoader(RuntimeEnvironment.getApplication()))
            .send(plainMessage("Only once"), user, { _, _ -> sent = true }, { failure = it })

        assertNull(failure)
        assertTrue(sent)
        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
    }

    /** What the server holds in a folder: its messages with their flags. */
    private fun serverMessages(folder: String): List<com.melletix.k9.mail.Message> {
        // The date range 0 to Long.MAX_VALUE covers every message in the folder.
        val result = ImapStore(user.serverSettings).fetchMessagesByDate(folder, 0, Long.MAX_VALUE, null)
        result.b.close(false)
        return result.a
    }

    /** The first message on the server's INBOX, stored locally as a sync would: its row id. */
    private suspend fun storeInboxMessage(): Long {
        // The server's UID is read back so the local row refers to the message the server actually
        // holds, which later flag, move and delete commands act on.
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "Hello", "Body text", greenMail.smtp.serverSetup)
        val uid = serverMessages("INBOX").single().uid.toLong()
        // The INBOX row is inserted with uidvalidity 1 and counts of 1, the state a sync would
        // leave behind for this single message.
        val inboxId = db.folderDao().insert(
            Folder(name = "INBOX", unreadCount = 1, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 1)
        )
        return messageRepository.insert(
            LocalMessage(
                folderId = inboxId, uid = uid, remoteMessageId = null, mySubject = "Hello", date = null, flags = null,
                empty = false, read = false, flagged = false, answered = false, forwarded = false, deleted = false,
                sender = "from@localhost", senderList = "from@localhost", toList = "user@localhost", ccList = "",
                bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "", importance = null,
                xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 0, myReferences = "", myInReplyTo = ""
            )
        )
    }

    /** Queues the operation as the app does, then runs what the queue holds, as its runner does. */
    private suspend fun queueAndRun(engine: MailEngine, operation: MessagingControllerCommands.BEOperation) {
        // single() requires exactly one queued command, so this helper only works while the queue
        // was empty before the call.
        folderCommands.insertPendingCommand(user, operation)
        val command = pendingCommandRepository.getNextPendingCommands().single()
        val stored = PendingCommandSerializer.deserialize(moshi, command)!!
        stored.pendingCommandId = command.id
        stored.execute(engine, user)
    }

    @Test
    fun queuedMarkAsReadReachesTheServerAndTheDatabase() = runBlocking {
        val id = storeInboxMessage()

        // The command carries the folder's server id and local row ids, and it sets SEEN to true.
        queueAndRun(engine(), MessagingControllerCommands.BEOperationSetFlag("INBOX", listOf(id), Flag.SEEN, true))

        // Both the server flag and the local read column are checked, so the command must update
        // both sides.
        assertTrue(serverMessages("INBOX").single().isSet(Flag.SEEN))
        assertTrue(messageRepository.getMessageFromId(id)!!.read)
    }

    @Test
    fun queuedMoveTakesTheMessageToTheOtherFolder() = runBlocking {
        val id = storeInboxMessage()
        ImapStore(user.serverSettings).getFolder("Archive").create()

        // Only INBOX has a folder row; Archive exists on the server only.
        queueAndRun(engine(), MessagingControllerCommands.BEOperationMove("INBOX", "Archive", listOf(id)))

        assertEquals(0, serverMessages("INBOX").size)
        assertEquals("Hello", serverMessages("Archive").single().subject)
        // The source folder's copy left the database; the target's sync brings it in there.
        assertNull(messageRepository.getMessageFromId(id))
    }

    @Test
    fun withoutConnectionAQueuedFolderCommandReportsTheFailure() = runBlocking {
        val engine = engine()
        val id = folderCommands.createFolder(user, "Projects")
        val handed = mutableListOf<Long>()

        // The callback gets each command handed over, and the test collects their ids to check
        // that the queued create was among them.
        engine.onConnectionErrorCommandQueue(pendingCommandRepository.getNextPendingCommands()) { handed += it.id }

        assertEquals(listOf(id), handed)
        shadowOf(Looper.getMainLooper()).idle()
        val result = engine.folderOperationResults.value as FolderOperationResult.Error
        assertEquals(id, result.id)
        // The reported error names the same command id and a NoConnectionException, so a caller
        // can match the failure to its command.
        assertTrue(result.exception is it.iol.mail.data.NoConnectionException)
        // Nothing reached the server.
        assertTrue("Projects" !in serverFolders())
    }

    /** Calls silentLogin and waits for the outcome: null on success, else the failure. */
    private fun silentLogin(engine: MailEngine, account: User): Exception? {
        // Works the same way as login above: either callback releases the latch, and the await
        // bounds the wait at 30 seconds.
        val done = CountDownLatch(1)
        var failure: Exception? = null
        engine.silentLogin(account, { done.countDown() }, { failure = it; done.countDown() })
        assertTrue(done.await(30, TimeUnit.SECONDS))
        return failure
    }

    @Test
    fun silentLoginConnectsWithTheStoredCredentials() {
        // The account from setUp has the same credentials as the server user, so the silent login
        // must succeed.
        assertNull(silentLogin(engine(), user))

        // The other address is registered with password "secret" while the account carries
        // "wrong", so the expected LoginException comes from the password alone.
        greenMail.setUser("other@localhost", "other@localhost", "secret")
        assertTrue(silentLogin(engine(), newAccount("wrong")) is com.melletix.k9.mail.LoginException)
    }

    @Test
    fun selectingAnAccountMakesItTheStaredOne() = runBlocking {
        val other = newAccount("secret")
        // The account is stored as not stared, so a stared result below can only come from
        // selectAccount.
        other.stared = false
        other.id = db.userDao().insert(other)
        var selected = false

        // The failure callback rethrows, so any reported error fails the test.
        engine().selectAccount(other, { selected = true }, { throw it })

        assertTrue(selected)
        assertEquals(other.id, userRepository.getStaredAccount()!!.id)
    }

    @Test
    fun refreshingTheFoldersStoresTheServerFolderList() = runBlocking {
        ImapStore(user.serverSettings).getFolder("Projects").create()

        // The argument is false; no account is passed, so the refresh works from the accounts
        // already stored.
        engine().refreshFolders(false)

        assertNotNull(folderRepository.getFolder(user.uuid, FolderServerId("Projects")))
        // INBOX is expected as well, without the test creating it, because the server gives every
        // user an INBOX.
        assertNotNull(folderRepository.getFolder(user.uuid, FolderServerId("INBOX")))
    }

    @Test
    fun movedMessagesAreQueuedAndTheQueueMovesThemOnTheServer() = runBlocking {
        val id = storeInboxMessage()
        ImapStore(user.serverSettings).getFolder("Archive").create()
        // Unlike queuedMove, this test also inserts an Archive row, because moveMessages is called
        // with the target's server id and not through a prebuilt command.
        db.folderDao().insert(
            Folder(name = "Archive", unreadCount = 0, serverId = FolderServerId("Archive"), type = FolderType.REGULAR,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        val engine = engine()
        val done = CountDownLatch(1)
        var moved: List<Long>? = null
        var failure: Exception? = null
        // The first callback is the failure and the second the success, which receives the moved
        // row ids; either one releases the latch.
        engine.moveMessages(null, FolderServerId("INBOX"), FolderServerId("Archive"), listOf(id),
            { failure = it; done.countDown() }, { ids, _ -> moved = ids; done.countDown() }, false)
        assertTrue(done.await(30, TimeUnit.SECONDS))
        assertNull(failure)
        assertEquals(listOf(id), moved)
        // Nothing reached the server yet: the move waits in the queue.
        assertEquals(1, serverMessages("INBOX").size)
        assertEquals("move", pendingCommandRepository.getNextPendingCommands().single().commandType)

        // The flag is true here and in the other calls to this method; after the run the queue
        // must be empty and the message in Archive.
        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)

        assertEquals(0, serverMessages("INBOX").size)
        assertEquals("Hello", serverMessages("Archive").single().subject)
        assertTrue(pendingCommandRepository.getNextPendingCommands().isEmpty())
    }

    @Test
    fun aQueuedCommandThatFailsIsRolledBackAndLeavesTheQueue() = runBlocking {
        val engine = engine()
        // The folder "Missing" is on neither side, so executing this rename must fail.
        folderCommands.renameFolder(user, "Missing", "Other")

        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)

        // The failed command must leave the queue instead of staying there for another attempt.
        assertTrue(pendingCommandRepository.getNextPendingCommands().isEmpty())
        assertTrue("Other" !in serverFolders())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(engine.folderOperationResults.value is FolderOperationResult.Error)
    }

    @Test
    fun deletedMessagesGoToTheTrashOnTheServer() = runBlocking {
        val id = storeInboxMessage()
        ImapStore(user.serverSettings).getFolder("Trash").create()
        db.folderDao().insert(
            Folder(name = "Trash", unreadCount = 0, serverId = FolderServerId("Trash"), type = FolderType.TRASH,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        val engine = engine()
        var deleted: List<Long>? = null

        // permanently is true, yet the test expects a "delete_to_trash" command and the message to
        // end up in Trash on the server.
        engine.deleteMessagesFromFolder(user, FolderServerId("INBOX"), FolderServerId("Trash"), listOf(id),
            { throw it }, { ids, _ -> deleted = ids }, permanently = true)
        assertEquals(listOf(id), deleted)
        assertEquals("delete_to_trash", pendingCommandRepository.getNextPendingCommands().single().commandType)
        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)

        assertEquals(0, serverMessages("INBOX").size)
        assertEquals("Hello", serverMessages("Trash").single().subject)
    }

    @Test
    fun emptyingTheTrashEmptiesItOnTheServer() = runBlocking {
        val id = storeInboxMessage()
        ImapStore(user.serverSettings).getFolder("Trash").create()
        db.folderDao().insert(
            Folder(name = "Trash", unreadCount = 0, serverId = FolderServerId("Trash"), type = FolderType.TRASH,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        val engine = engine()
        // The message is first moved into Trash through the queue, so the emptying step below has
        // exactly one message to remove.
        engine.deleteMessagesFromFolder(user, FolderServerId("INBOX"), FolderServerId("Trash"), listOf(id), { throw it }, { _, _ -> })
        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)
        assertEquals(1, serverMessages("Trash").size)
        val done = CountDownLatch(1)

        // The emptying only queues work, so the test waits for the success callback and then runs
        // the queue again before checking the server.
        engine.deleteAllMessagesFromTrashOrSpam(user, FolderServerId("Trash"), { done.countDown() }, { throw it })
        assertTrue(done.await(30, TimeUnit.SECONDS))
        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)

        assertEquals(0, serverMessages("Trash").size)
        assertTrue(pendingCommandRepository.getNextPendingCommands().isEmpty())
    }

    @Test
    fun aResentOutboxMessageIsQueuedAndReachesTheServer() = runBlocking {
        val outboxId = db.folderDao().insert(
            Folder(name = "Outbox", unreadCount = 0, serverId = FolderServerId("Outbox"), type = FolderType.OUTBOX,
                userUuid = user.uuid, uidvalidity = 1, mailCount = 0)
        )
        // The outbox row has uid 0 and messagePartId -1, and the test expects resend to work from
        // this stored row alone.
        val id = messageRepository.insert(
            LocalMessage(
                folderId = outboxId, uid = 0, remoteMessageId = null, mySubject = "Resent", date = null, flags = null,
                empty = false, read = true, flagged = false, answered = false, forwarded = false, deleted = false,
                sender = "user@localhost", senderList = "user@localhost", toList = "friend@localhost", ccList = "",
                bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "", importance = null,
                xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 0, myReferences = "", myInReplyTo = ""
            )
        )
        val engine = engine()
        var commandId = -1L

        // resend reports the id of the command it queued; the asserts check that this is the
        // single "send_message" row.
        engine.outboxSender.get().resend(id, user, { commandId = it }, { throw it })
        assertEquals("send_message", pendingCommandRepository.getNextPendingCommands().single().commandType)
        assertEquals(pendingCommandRepository.getNextPendingCommands().single().id, commandId)
        engine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)

        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
        assertEquals("Resent", greenMail.receivedMessages.single().subject)
    }

    @Test
    fun resendingAMessageThatIsNotStoredFails() = runBlocking {
        var failure: Exception? = null

        // No message is stored with id 4242, so resend must fail with NotFoundException and queue
        // nothing.
        engine().outboxSender.get().resend(4242L, user, { }, { failure = it })

        assertTrue(failure is NotFoundException)
        assertTrue(pendingCommandRepository.getNextPendingCommands().isEmpty())
    }
}

/** A plain-text message from user@localhost to friend@localhost, as the compose screen hands one to the engine. */
fun plainMessage(subject: String) = MimeMessage().apply {
    setHeader("From", "user@localhost")
    setHeader("To", "friend@localhost")
    setHeader("Subject", subject)
    setHeader("Content-Type", "text/plain; charset=utf-8")
    // The body is the bytes of "Hello" with 8bit transfer encoding; only the subject varies
    // between calls.
    setBody(BinaryMemoryBody("Hello".toByteArray(), "8bit"))
}
