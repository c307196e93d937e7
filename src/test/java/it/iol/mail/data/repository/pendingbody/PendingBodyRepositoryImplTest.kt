/*
 * Checks that PendingBodyRepositoryImpl.insert, built with the user DAO and the pending-body DAO,
 * stores an operation whose user row exists and returns null for a user id that has no row.
 */
package it.iol.mail.data.repository.pendingbody

import androidx.room.Room
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pending body downloads stored in the Room database, for accounts that still exist. */
@RunWith(RobolectricTestRunner::class)
class PendingBodyRepositoryImplTest {

    /**
     * Built as a field initialiser, and JUnit makes a new instance per test method, so each test
     * gets its own in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = PendingBodyRepositoryImpl(Dispatchers.Unconfined, db.userDao(), db.pendingBodyOperationDao())

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Only the user id varies; the other constructor arguments are fixed values that the test's
     * result does not depend on.
     */
    private fun operation(userId: Long) =
        PendingBodyOperation(userId, 7, LocalMessage.DownloadSizeType.DOWNLOAD_FULL, 100, Date(), 1, false, 0)

    @Test
    fun anOperationOfAMissingAccountIsNotStored() = runBlocking {
        val userId = db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            )
        )

        // An id returned by insert gives a non-null result. userId + 1, on the next line, is past
        // the only inserted user, so it names no stored user.
        assertNotNull(repository.insert(operation(userId)))
        // The interface's contract: null when nothing was inserted.
        assertNull(repository.insert(operation(userId + 1)))
    }
}
