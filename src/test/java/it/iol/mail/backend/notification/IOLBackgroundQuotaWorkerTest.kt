package it.iol.mail.backend.notification

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl
import it.iol.mail.ui.MainGraphScreen
import java.net.HttpCookie
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import oxclientapi.OxClientServer
import org.robolectric.RobolectricTestRunner

/**
 * A profile push (MyFirebaseMessagingService enqueues this work) in the running app: the account's
 * quota is read anew from the provider (the OX stand-in on the app's REST host) and stored.
 */
@RunWith(RobolectricTestRunner::class)
class IOLBackgroundQuotaWorkerTest {
    private val screen = MainGraphScreen()
    private val taskExecutor = object : TaskExecutor {
        private val serial = object : SerialExecutor {
            override fun execute(command: Runnable) = command.run()
            override fun hasPendingTasks() = false
        }
        override fun getMainThreadExecutor(): Executor = Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = serial
    }

    @Test
    fun aProfilePushStoresTheAccountsQuotaFromTheProvider() {
        // The quota store outlives the test in this process: a user of its own.
        val user = screen.addUser(email = "mario@libero.it", uuid = "u-push-quota") {
            // A login check that is still fresh, with the cookies of the provider's account "sso1".
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        provider.setQuota("sso1", 2_000_000L)
        val input = Data.Builder().putString("USER_ID", "[mario@libero.it|1").putLong("WHEN_TIME", 1L).build()
        val worker = IOLBackgroundQuotaWorker(screen.app, WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executor { it.run() }, taskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        ))

        val result = runBlocking { worker.doWork() }

        assertTrue(result is ListenableWorker.Result.Success)
        val datastore = DatastoreRepositoryImpl(screen.app)
        screen.settle { runBlocking { datastore.getUserQuota(user.uuid) } != null }
        assertEquals(2_000_000L, runBlocking { datastore.getUserQuota(user.uuid) }!!.quota)
    }

    companion object {
        /** The app's REST host (set before the app starts): its configuration and the OX stand-in. */
        private val configServer = IOLConfigServer(
            "127.0.0.1", 1, "127.0.0.1", 1, server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        )
        private val provider = OxClientServer(configServer.server)

        @BeforeClass
        @JvmStatic
        fun startHost() {
            configServer.start()
            System.setProperty("iol.remote.url", configServer.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopHost() {
            System.clearProperty("iol.remote.url")
            configServer.stop()
        }
    }
}
