/*
 * Runs FolderListViewModel over a real FolderRepositoryImpl backed by a fresh in-memory Room
 * database for each test. Rows are inserted directly through the DAOs on the test thread. The view
 * model is then asked for one account's folders, and its folders value is polled until something
 * is posted.
 */
package it.iol.mail.ui.folderlist

import android.os.Looper
import androidx.room.Room
import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The folder list screen's view model, reading the account's folders from the Room database. */
@RunWith(RobolectricTestRunner::class)
class FolderListViewModelTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Being in memory, each test starts with empty tables; main-thread queries are allowed
        // because the DAO inserts below run on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun user(uuid: String, stared: Boolean = true) = User(
        email = "$uuid@libero.it", password = "secret", name = "Mario", stared = stared, uuid = uuid,
        inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    private fun folder(name: String, type: FolderType, userUuid: String) = Folder(
        name = name, unreadCount = 0, serverId = FolderServerId(name), type = type,
        userUuid = userUuid, uidvalidity = 1, mailCount = 0
    )

    /**
     * Returns the first non-null posted value, even an empty list. Each round idles the main
     * looper, then sleeps 10 ms; after 5 s it throws.
     */
    private fun FolderListViewModel.awaitFolders(): List<Folder> {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            folders.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no folders were posted")
    }

    @Test
    fun listsTheAccountsFoldersButNotItsOutbox() {
        val mario = user("u-1")
        db.userDao().insert(mario)
        // A second, unstarred account whose folder must stay out of the first account's list.
        db.userDao().insert(user("u-2", stared = false))
        db.folderDao().insert(folder("INBOX", FolderType.INBOX, "u-1"))
        db.folderDao().insert(folder("Sent", FolderType.SENT, "u-1"))
        db.folderDao().insert(folder("Outbox", FolderType.OUTBOX, "u-1"))
        // Of inbox type, but owned by u-2, so only the owner filter keeps it out.
        db.folderDao().insert(folder("Work", FolderType.INBOX, "u-2"))

        val viewModel = FolderListViewModel(
            FolderRepositoryImpl(Dispatchers.IO, db.folderDao(), db.folderExtraValuesDao())
        )
        viewModel.getFolders(mario)

        // Compared as sets, so the order is not checked: the outbox drops out by type and Work by
        // owner.
        assertEquals(setOf("INBOX", "Sent"), viewModel.awaitFolders().map { it.name }.toSet())
    }
}
