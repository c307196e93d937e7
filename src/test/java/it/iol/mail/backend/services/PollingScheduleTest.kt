/*
 * Tests MailService's polling reschedule against an in-memory Room database, with
 * PreferencesDataSource and DatastoreRepository supplied as reflection proxies. The first test
 * calls reschedulePolling directly and hands the last broadcast to a BootReceiver so that an alarm
 * gets set. It then replaces the only polling account with a cloud-messaging one and checks that a
 * second call clears the alarm without broadcasting. The second test starts a MailService whose
 * Lazy providers are set by hand and waits for the multi-account notification title. Each test
 * gets a fresh database, built in setUp and closed in tearDown.
 */
package it.iol.mail.backend.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.room.Room
import dagger.Lazy
import it.iol.mail.R
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The polling schedule: MailService asks BootReceiver for an alarm that later starts PollService,
 * for the accounts in polling mode (PollServiceTest runs that path from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
class PollingScheduleTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp for each test; userRepository reads it lazily, so nothing touches it
     * before then.
     */
    private lateinit var db: AppDatabase

    /** No earlier check and no stored polling setting: the configured frequency (5 minutes) counts. */
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesDataSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getLastPollingTimestamp" -> 0L
            "getPollingConfig" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PreferencesDataSource

    /**
     * lazy, so db.userDao() is read only after setUp has assigned db. The datastore proxy throws
     * UnsupportedOperationException on every call, so any datastore use on these paths fails the
     * test.
     */
    private val userRepository by lazy {
        UserRepositoryImpl(Dispatchers.IO, db.userDao(), Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(DatastoreRepository::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as DatastoreRepository)
    }

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO inserts and deletes in the tests run on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * The uuid also forms the email, as in "u-1@localhost", so a second account needs a different
     * uuid. The ports are fixed and no server is started on them.
     */
    private fun addUser(mode: User.NotificationMode, uuid: String = "u-1") {
        val user = User(
            email = "$uuid@localhost", password = "secret", name = "User", stared = true, uuid = uuid,
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 3143, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = 3025,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // The mode is set on the built entity before the insert, so the stored row carries it.
        user.notificationsMode = mode
        db.userDao().insert(user)
    }

    private fun alarmManager() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun noPollingAccountClearsTheAlarm() {
        // With one polling account, the last broadcast intent is handed to a new BootReceiver in
        // place of system delivery, and that receiver sets the alarm checked next.
        addUser(User.NotificationMode.POLLING)
        runBlocking { MailService.reschedulePolling(app, preferences, userRepository) }
        BootReceiver().onReceive(app, shadowOf(app).broadcastIntents.last())
        assertNotNull(alarmManager().nextScheduledAlarm)

        // Deleting "u-1" and adding a cloud-messaging account under the same uuid leaves no
        // account in polling mode.
        db.userDao().delete("u-1")
        addUser(User.NotificationMode.CLOUD_MESSAGING)
        // Counting broadcasts before the call: an equal count afterwards shows the reschedule sent
        // none, while the alarm is gone.
        val sent = shadowOf(app).broadcastIntents.size
        runBlocking { MailService.reschedulePolling(app, preferences, userRepository) }
        assertNull(alarmManager().nextScheduledAlarm)
        assertEquals(sent, shadowOf(app).broadcastIntents.size)
    }

    /** The reschedule start of MailService, with two accounts polling, says so in its notification. */
    @Test
    fun rescheduleWithTwoPollingAccountsShowsTheMultiAccountNotification() {
        addUser(User.NotificationMode.POLLING)
        addUser(User.NotificationMode.POLLING, "u-2")
        // What the graph's MailService injector sets.
        val service = Robolectric.buildService(MailService::class.java).get().apply {
            userRepositoryProvider = Lazy { userRepository }
            preferencesProvider = Lazy { preferences }
        }
        // get() without create() skips onCreate. onStartCommand is called directly with
        // ACTION_RESCHEDULE_POLL and start id 1.
        service.onStartCommand(Intent(MailService.ACTION_RESCHEDULE_POLL), 0, 1)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val multi = app.getString(R.string.polling_check_mail_multi_account)
        // Checks every 50 ms for up to 10 seconds and stops as soon as the multi-account title
        // appears.
        val deadline = System.currentTimeMillis() + 10000
        while (notifications.allNotifications.none { it.extras.getString("android.title") == multi } &&
            System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Robolectric's list also holds what the earlier tests' apps, still running, notify.
        assertTrue(notifications.allNotifications.any { it.extras.getString("android.title") == multi })
    }
}
