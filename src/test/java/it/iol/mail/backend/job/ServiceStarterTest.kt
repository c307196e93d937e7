/*
 * Runs the ServiceStarter worker's doWork directly rather than through WorkManager's scheduler.
 * WorkerParameters are built by hand and the injected fields are set by the test. One account in
 * POLLING mode sits in an in-memory database, and the preferences proxy answers only two methods.
 * After the work runs, the test checks for exactly one ScheduleSync work entry and that the last
 * broadcast was the boot receiver's schedule action.
 */
package it.iol.mail.backend.job

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import it.iol.mail.backend.services.BootReceiver
import it.iol.mail.backend.unusedInTest
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The worker that starts the mail schedules again: for the accounts in polling mode it schedules
 * the sync and asks for the polling alarm.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceStarterTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    /**
     * Every task runs inline on the calling thread, so the worker's bookkeeping finishes before
     * doWork returns; hasPendingTasks is false because nothing is ever queued.
     */
    private val taskExecutor = object : TaskExecutor {
        private val serial = object : SerialExecutor {
            override fun execute(command: Runnable) = command.run()
            override fun hasPendingTasks() = false
        }
        override fun getMainThreadExecutor(): Executor = Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = serial
    }

    /** No earlier check and no stored polling setting. */
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesDataSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getLastPollingTimestamp" -> 0L
            "getPollingConfig" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PreferencesDataSource

    @Before
    fun setUp() {
        // A new in-memory database for each test.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The app's Application configures WorkManager itself (Configuration.Provider); a bare one is set up here.
        if (app !is Configuration.Provider) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun aPollingAccountGetsItsSyncAndPollingScheduled() = runBlocking {
        val user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 3143, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = 3025,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // POLLING is set before the insert so the stored row carries it; that mode is what makes
        // the worker schedule for this account.
        user.notificationsMode = User.NotificationMode.POLLING
        // The generated id is not kept, because the worker reads accounts back through the
        // repository.
        db.userDao().insert(user)
        // The parameters are a random id, empty input, no tags, run attempt 0, generation 0 and
        // inline executors. The progress and foreground updaters throw, so any attempt to report
        // progress or go foreground fails the test.
        val worker = ServiceStarter(app, WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executor { it.run() }, taskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        ))
        // What the graph's ServiceStarter injector sets (DaggerApplicationComponent.ServiceStarterSubcomponentImpl).
        worker.userRepository = UserRepositoryImpl(Dispatchers.IO, db.userDao(), unusedInTest<DatastoreRepository>())
        // Any preferences method other than the two answered by the proxy throws
        // UnsupportedOperationException.
        worker.preferencesDataSource = preferences

        // doWork runs on the test thread; the expected value is success with empty output data.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The executor set in setUp runs enqueued work inline, so the query sees the schedule at
        // once; get() blocks on the future, and a size of 1 means scheduled exactly once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("ScheduleSync").get().size)
        // The polling alarm is asked of the boot receiver.
        assertEquals(BootReceiver.ACTION_SCHEDULE_INTENT, shadowOf(app).broadcastIntents.last().action)
    }
}
