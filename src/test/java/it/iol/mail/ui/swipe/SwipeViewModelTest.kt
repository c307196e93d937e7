/*
 * Tests SwipeViewModel against an in-memory Room database, through a real UserRepositoryImpl whose
 * quota store throws on every call. Each test inserts one user row directly through the DAO,
 * builds the view model, and uses waitFor to idle the main looper until the view model's
 * background work becomes visible in LiveData or in the table. One test checks how the account is
 * listed; the other turns the left swipe off and back on.
 */
package it.iol.mail.ui.swipe

import android.app.Application
import android.os.Looper
import androidx.room.Room
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.User.SwipeGesture
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.models.UserQuota
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The swipe-actions settings screen's view model on the Room database. */
@RunWith(RobolectricTestRunner::class)
class SwipeViewModelTest {

    private lateinit var app: Application
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // A new empty database for each test, so the row ids start over and every account list
        // holds only that test's user.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * No swipe fields are given, so the row gets the entity's defaults; the tests expect
     * ACTION_DELETE for the left swipe and ACTION_READ for the right one.
     */
    private fun user() = User(
        email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
        inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    /**
     * Idles the main looper before each check so LiveData posts are delivered. Unlike a plain
     * wait, it throws after five seconds, so a condition that never holds fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    // The swipe settings never read the quota store.
    private val noQuotas = object : DatastoreRepository {
        // Any use of the quota store fails the test with this exception.
        override fun storeUserQuota(quota: UserQuota) = throw UnsupportedOperationException()
        override suspend fun getUserQuota(userUuid: String): UserQuota? = throw UnsupportedOperationException()
        override suspend fun deleteUserQuota(userUuid: String) = throw UnsupportedOperationException()
    }

    private fun newViewModel() = SwipeViewModel(
        app, UserRepositoryImpl(Dispatchers.IO, db.userDao(), noQuotas)
    )

    @Test
    fun listsEachAccountWithItsSwipeActions() {
        val id = db.userDao().insert(user())

        val viewModel = newViewModel()
        // The view model fills listSwipeUsers on its own after construction; no load call is
        // needed.
        waitFor { viewModel.listSwipeUsers.value != null }

        val item = viewModel.listSwipeUsers.value!!.single()
        assertEquals(id, item.id)
        assertEquals("mario@libero.it", item.email)
        assertEquals(SwipeGesture.ACTION_DELETE, item.shortcutSx)
        assertEquals(SwipeGesture.ACTION_READ, item.shortcutDx)
    }

    @Test
    fun turningTheLeftSwipeOffAndOnAgainRestoresTheLastAction() {
        val id = db.userDao().insert(user())
        val viewModel = newViewModel()

        // Disabling stores -1 as the left action and keeps the previous action in lastShortcutSx,
        // which the assertion below checks.
        viewModel.disableSwipeLeftUser(id)
        waitFor { db.userDao().getUser(id)!!.shortcutSx == -1 }
        assertEquals(SwipeGesture.ACTION_DELETE, db.userDao().getUser(id)!!.lastShortcutSx)

        // Enabling copies lastShortcutSx back, so the row returns to ACTION_DELETE, and the listed
        // item follows once the list is reloaded.
        viewModel.enableSwipeLeftUser(id)
        waitFor { db.userDao().getUser(id)!!.shortcutSx == SwipeGesture.ACTION_DELETE }
        waitFor { viewModel.listSwipeUsers.value?.single()?.shortcutSx == SwipeGesture.ACTION_DELETE }
    }
}
