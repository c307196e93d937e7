/*
 * Checks how NewListingMapper pairs rows of the legacy message table with rows of the IOL message
 * table, with both repositories on one in-memory Room database. Each test starts from the same
 * data: one account, one inbox, legacy messages with uids 7, 9 and 11, and IOL rows for uids 7 and
 * 9 only, with row ids 507 and 509, so one legacy message has no counterpart. The mapping is
 * checked one id at a time, for a set of ids, and as a round trip of message identifiers.
 */
package it.iol.mail.ui

import androidx.room.Room
import app.folder.FolderType
import dagger.Lazy
import it.iol.mail.data.repository.message.IOLMessageRepositoryImpl
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewListingMapperTest {

    private lateinit var db: AppDatabase
    private lateinit var legacy: MessageRepositoryImpl
    private lateinit var mapper: NewListingMapper
    private var inboxId = 0L
    private var legacyIds = emptyList<Long>()

    @Before
    fun setUp() {
        // Robolectric runs the test on the main thread, where Room refuses queries unless
        // allowMainThreadQueries is set; the database lives only in memory and is closed after
        // each test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        legacy = MessageRepositoryImpl(
            RuntimeEnvironment.getApplication(), Dispatchers.Unconfined, db.messageDao(), db.messagePartsDao()
        )
        // Dispatchers.Unconfined runs the repositories' work on the calling thread, inside
        // runBlocking; the Lazy ThreadHandler throws if the repository ever asks for it, so a
        // mapping that reaches thread handling fails the test.
        val iol = IOLMessageRepositoryImpl(
            Dispatchers.Unconfined, db.iolMessageDao(), db.messagePartsDao(),
            Lazy<ThreadHandler> { throw IllegalStateException("no threads here") }
        )
        mapper = NewListingMapper(legacy, iol)
        db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            )
        )
        // The folder's row id becomes inboxId, which legacyMessage and iolMessage read when they
        // are called, so the messages must be built after this insert.
        inboxId = db.folderDao().insert(
            Folder(
                name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = "u-1", uidvalidity = 1, mailCount = 0
            )
        )
        runBlocking {
            // legacyIds keeps the order of the list: index 0 is uid 7, index 1 is uid 9 and index
            // 2 is uid 11.
            legacyIds = legacy.insertMessages(listOf(legacyMessage(7), legacyMessage(9), legacyMessage(11)))
            iol.insert(iolMessage(7, 507))
            iol.insert(iolMessage(9, 509))
        }
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun legacyMessage(uid: Long) = LocalMessage(
        folderId = inboxId, uid = uid, remoteMessageId = "<$uid@libero.it>", mySubject = "s$uid",
        date = Date(1_700_000_000_000L + uid), flags = "", empty = false, read = false, flagged = false,
        answered = false, forwarded = false, deleted = false, sender = "anna@virgilio.it",
        senderList = "anna@virgilio.it", toList = "mario@libero.it", ccList = "", bccList = "",
        replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0, myMimeType = "text/plain",
        preview = "ciao", messagePartId = 0, previewType = "TEXT", importance = null, xPriority = null,
        hasPriority = false, userUuid = "u-1", hidden = false, hasAttachment = false, smartboxTag = null,
        isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
        messageSize = 10, myReferences = "", myInReplyTo = "", isBodyLoaded = true
    )

    /**
     * The row id is set by hand so the mapped ids are known in advance; the date matches
     * legacyMessage's date for the same uid.
     */
    private fun iolMessage(uid: Long, rowId: Long) = IOLMessage(
        folderId = inboxId, uid = uid, userUuid = "u-1", internalDate = Date(1_700_000_000_000L + uid), flags = ""
    ).apply { id = rowId }

    @Test
    fun mapsLegacyIdsToTheRowsWithTheSameFolderAndUid() = runBlocking {
        // Uid 7 pairs with row 507; uid 11 has no IOL row, so it maps to null, and in the set
        // mapping it is dropped, leaving 507 and 509, sorted so that the test relies on no order.
        assertEquals(507L, mapper.mapToNewTableId(legacyIds[0]))
        assertNull(mapper.mapToNewTableId(legacyIds[2]))
        assertEquals(listOf(507L, 509L), mapper.mapToNewTableId(legacyIds.toSet()).sorted())

        // Round trip for uid 9: legacy identifier to IOL identifier and back must give the same
        // legacy row id.
        val back = mapper.mapToLegacyMessageIdentifier(
            mapper.mapToIOLMessageIdentifier(MessageIdentifier(inboxId, legacyIds[1]))
        )
        assertEquals(legacyIds[1], back?.id)
    }
}
