/*
 * Drives `PinLifecycleObserver` directly against an in-memory Room database and a map-backed
 * `PreferencesDataSource`, with no app graph. Each test stores `AppSettings` with a date some time
 * in the past and calls `onStart`. It then polls until `isPinRequestPending` has settled to false,
 * and checks whether the activity was asked to start `PinActivity`.
 */
package it.iol.mail.ui.pin.activity

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import androidx.room.Room
import dagger.Lazy
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.AppSettings
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinLifecycleObserverTest {

    private lateinit var db: AppDatabase
    private lateinit var activity: FragmentActivity
    private lateinit var observer: PinLifecycleObserver

    /**
     * The preferences the observer reads and writes, kept in a map by property name (a PIN check is
     * enabled, the lock time is one minute); other members answer 0, false or null.
     */
    private val prefs = mutableMapOf<String, Any?>("PinRequestEnabled" to true, "BlockAutomaticallyTime" to 60_000)

    /**
     * A dynamic proxy maps `setX(v)` to `prefs["X"] = v`, and maps `getX()` or `isX()` to
     * `prefs["X"]`. For example, `setBlockAutomaticallyTime(0)` is later read back as 0 by
     * `getBlockAutomaticallyTime()`. Keys not in the map, setters with more or fewer than one
     * argument, and every other method fall back to `default`.
     */
    private val preferences = Proxy.newProxyInstance(
        PreferencesDataSource::class.java.classLoader, arrayOf(PreferencesDataSource::class.java)
    ) { _, method, args ->
        val name = method.name
        when {
            name.startsWith("set") && args?.size == 1 -> { prefs[name.removePrefix("set")] = args[0]; null }
            name.startsWith("get") -> prefs[name.removePrefix("get")] ?: default(method.returnType)
            name.startsWith("is") -> prefs[name.removePrefix("is")] ?: default(method.returnType)
            else -> default(method.returnType)
        }
    } as PreferencesDataSource

    /**
     * A proxy that returns null for a primitive return type throws, so primitive booleans, ints
     * and longs get false, 0 and 0L. Object return types get null.
     */
    private fun default(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        else -> null
    }

    @Before
    fun setUp() {
        // `allowMainThreadQueries` is needed because the tests insert settings directly from the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val repository = AppSettingsRepositoryImpl(Dispatchers.IO, db.appSettingsDao())
        // The observer runs its work on `Dispatchers.IO`. This is why the tests must poll rather
        // than only idle the main looper.
        observer = PinLifecycleObserver(Dispatchers.IO, Lazy { repository }, Lazy { preferences })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before `onStart`, so the observer has this activity to start from. The tests then
        // read the started intents from the same activity's shadow.
        observer.currentActivity = activity
    }

    @After
    fun tearDown() {
        db.close()
    }

    /** Lets the observer's background work finish and its posted values reach the main thread. */
    private fun settle(done: () -> Boolean) {
        // Polls for up to 5 s. Idling the main looper runs posted `LiveData` values, and the 20 ms
        // sleep gives IO-dispatcher work time to advance. A timeout returns without failing and
        // leaves the verdict to the asserts. The last idle runs anything posted after the final
        // check.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withAPinSetComingBackAfterTheLockTimeAsksForThePin() {
        // The stored date is 120 000 ms back, twice the 60 000 ms lock time in `prefs`, so the
        // return counts as late.
        db.appSettingsDao().insertOrUpdate(AppSettings("1234", true, Date(System.currentTimeMillis() - 120_000), false))

        observer.onStart(activity)
        var started: android.content.Intent? = null
        // `peekNextStartedActivity` does not consume the intent, so it can be read again on every
        // pass. The loop ends only once an intent exists and the pending flag has cleared.
        settle { started = shadowOf(activity).peekNextStartedActivity(); started != null && observer.isPinRequestPending.value == false }

        assertEquals(PinActivity::class.java.name, started?.component?.className)
        assertEquals(false, observer.isPinRequestPending.value)
    }

    @Test
    fun comingBackBeforeTheLockTimeDoesNotAskForThePin() {
        // Only 1 000 ms back, well inside the 60 000 ms lock time, so no PIN should be requested.
        db.appSettingsDao().insertOrUpdate(AppSettings("1234", true, Date(System.currentTimeMillis() - 1_000), false))

        observer.onStart(activity)
        settle { observer.isPinRequestPending.value == false }

        assertEquals(false, observer.isPinRequestPending.value)
        // No intent at all may have been started, not only no `PinActivity`.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
