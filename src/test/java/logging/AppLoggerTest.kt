/*
 * Checks that AppLogger's Timber lines land in a log file and that sendLog hands one LogEntry to
 * the configured engine. plantFileTree plants a file tree under the app's files dir. It also
 * installs a config whose engine only records entries in sent. tearDown uproots every tree and
 * clears the config, since both live in static state that would otherwise leak into the next test.
 */
package logging

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {

    private val sent = mutableListOf<LogEntry>()

    @After
    fun tearDown() {
        Timber.uprootAll()
        AppLogger.config = null
    }

    private fun plantFileTree(): File {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.filesDir, "logs")
        // The same 921600L value is given to LogbackTree and to LoggerConfig.
        Timber.plant(LogbackTree(dir.path, 921600L, 1))
        AppLogger.appContext = context
        AppLogger.config = LoggerConfig(false, 1, 921600L, object : LogEngine {
            override fun init(context: android.content.Context) {}
            override fun send(logEntry: LogEntry) { sent.add(logEntry) }
        }, hashMapOf("servicesLibraryVersion" to "2"))
        return dir
    }

    @Test
    fun loggedLinesReachTheLogFileAndAreSent() {
        val dir = plantFileTree()

        Logger.i("Downloaded %s", "configSearch")
        Logger2.error("Failed to LoginCheck", IllegalStateException("no user"))

        // The file is read right after the log calls, so the lines are expected in
        // app-log-latest.log as soon as the calls return.
        val text = File(dir, "app-log-latest.log").readText()
        assertTrue(text, text.contains("Downloaded configSearch"))
        assertTrue(text, text.contains("ERROR") && text.contains("Failed to LoginCheck"))
        assertTrue(text, text.contains("java.lang.IllegalStateException: no user"))

        // The entry carries the per-call parameter screen alongside the config's
        // servicesLibraryVersion.
        AppLogger.sendLog("user@libero.it", hashMapOf("screen" to "inbox"))

        assertEquals(1, sent.size)
        val entry = sent[0]
        assertTrue(entry.logFiles.single().contains("Downloaded configSearch"))
        // The account id leaves only as its MD5 digest.
        assertEquals(32, entry.accountId.length)
        assertTrue(entry.accountId != "user@libero.it")
        assertEquals("inbox", entry.customParameters["screen"])
        assertEquals("2", entry.customParameters["servicesLibraryVersion"])
    }

    @Test
    fun noAccountAndNoConfigAreHandled() {
        plantFileTree()
        // With no account, the entry's accountId is NO_ACCOUNT_ID. Once the config is null,
        // sendLog sends nothing, so sent still holds only the first entry.
        AppLogger.sendLog(null, null)
        assertEquals("NO_ACCOUNT_ID", sent.single().accountId)

        AppLogger.config = null
        AppLogger.sendLog("user@libero.it", null)
        assertEquals(1, sent.size)
    }
}
