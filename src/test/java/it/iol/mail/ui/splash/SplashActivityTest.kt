/*
 * Starts SplashActivity under Robolectric with a dependency graph assembled by hand in setUp
 * instead of the app's Dagger component. setUp marks the device online, builds an in-memory Room
 * database with real user and settings repositories on top, and passes the SplashViewModel lazies
 * that fail the test if the launch path ever asks for them. It then installs a fragment injector
 * for LaunchFragment and an activity injector on the test App, so the Dagger base classes receive
 * these objects during onCreate. The test launches the activity, then polls the main looper with
 * settle until the login button is visible.
 */
package it.iol.mail.ui.splash

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.room.Room
import app.logincheck.LoginCheckManager
import app.net.NetworkMonitor
import app.oauth.AuthStateManager
import app.push.PushController
import app.push.PushState
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import it.iol.mail.R
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.base.BaseActivity_MembersInjector
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.iol.mail.ui.splash.launch.LaunchFragment
import it.iol.mail.ui.splash.launch.LaunchFragment_MembersInjector
import it.telberio.mpa.tracker.Tracker
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The launcher with no account stored: the launch screen reads the stored accounts, finds none and
 * shows the landing page with its login button (which opens the login screen). The activity is started as
 * after a logout (KEY_CALLED_FROM_LOGOUT), which goes straight to the stored accounts without
 * fetching the remote configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashActivityTest.App::class)
class SplashActivityTest {

    /** Hands each activity the injector the test builds, as the app's graph would. */
    class App : Application(), HasAndroidInjector {
        /**
         * Robolectric creates the App before setUp runs, so setUp can replace this no-op injector;
         * the replacement must be in place before the activity's onCreate asks for it.
         */
        var injector: AndroidInjector<Any> = AndroidInjector { }
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    /**
     * Built fresh for each test in setUp and closed in tearDown; it starts empty, which is why the
     * launch path finds no stored account.
     */
    private lateinit var db: AppDatabase

    /** Members the launch path never calls; any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.java.simpleName}.${method.name} is not used on this path")
        } as T

    /**
     * The Lazy fails only when get() is called, so constructors can take it without failing; only
     * a real use on the launch path fails the test.
     */
    private fun <T> notUsed(name: String): Lazy<T> = Lazy { throw AssertionError("$name is not used on this path") }

    @Before
    fun setUp() {
        // The cast holds because the class-level @Config makes App the application.
        val app = RuntimeEnvironment.getApplication() as App
        // The device is online, as the app's start registers it (the landing page checks it); an earlier test's undelivered network post is dropped first, as the launcher-path tests do.
        MainGraphScreen.dropStalePosts()
        // The monitor is registered first so its callback is in ConnectivityManager's list; the
        // next line then reports a network as available to every registered callback through the
        // Robolectric shadow.
        NetworkMonitor.register(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // allowMainThreadQueries lets the database also be queried on the main thread, where
        // Robolectric runs the test.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val moshi = Moshi.Builder().build()
        // fistAccess is set to false before the view model or activity reads this preferences
        // object.
        val preferences = PreferencesDataSourceImpl(app, moshi).apply { fistAccess = false }
        // Every call on the datastore proxy fails the test, so the user reads on this path must
        // not touch the quota store.
        val userRepository = UserRepositoryImpl(Dispatchers.IO, db.userDao(), unused<DatastoreRepository>())
        val appSettingsRepository = AppSettingsRepositoryImpl(Dispatchers.IO, db.appSettingsDao())
        // This single observer is handed to both the view model and the activity.
        val pinLifecycleObserver = PinLifecycleObserver(Dispatchers.IO, Lazy { appSettingsRepository }, Lazy { preferences })
        // Building SecureDate does not call its Lazy, so the two unneeded repositories fail only
        // if a login check actually runs.
        val loginCheckManager = LoginCheckManager(notUsed("LoginCheckRepository"), SecureDate(notUsed("SecureDateRepository")))
        val tracker = Tracker()
        val messagesManager = MessagesManager(app)

        // Arguments are positional. Only the user repository, preferences, login check manager,
        // Moshi, the IMAP exception handler and the tracker are real; every notUsed and unused
        // argument fails when called.
        val viewModel = SplashViewModel(
            app, notUsed("SplashRepository"), notUsed("IOLConfigRepository"), Lazy { userRepository },
            notUsed("SyncInfoRepository"), notUsed("MessageRepository"), notUsed("TokenApiManager"),
            notUsed("AdvertisingManager"), Lazy { preferences }, notUsed("PendingCommandRepository"),
            notUsed("MailEngine"), Lazy { loginCheckManager }, Lazy { moshi },
            ImapExceptionHandler(userRepository, loginCheckManager, app), unused(), unused(), tracker
        )
        // The observer is a field injection, so it is set here after construction, just as the
        // members injector would set it.
        SplashViewModel_MembersInjector.injectPinLifecycleObserver(viewModel, Lazy { pinLifecycleObserver })
        // Returns the same view model for any requested class, so on this path only
        // SplashViewModel may be asked for.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }

        // A lateinit local, because the provider lambda below captures it before the assignment;
        // the lambda runs only when a fragment is injected, after the assignment has happened.
        lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
        val launchInjector = LaunchFragment_MembersInjector.create(
            { fragmentInjector }, { factory }, { preferences }, { messagesManager }, { tracker }
        )
        // Only LaunchFragment has a factory; Dagger's dispatching injector rejects any other
        // fragment class, so a fragment outside the launch path fails the test.
        val factories = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
            LaunchFragment::class.java to Provider {
                AndroidInjector.Factory<LaunchFragment> { AndroidInjector { launchInjector.injectMembers(it) } }
            }
        )
        // The second map, keyed by class name, is left empty.
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())

        // The cast makes any activity other than SplashActivity fail injection. The injector fills
        // the Dagger support field, then the BaseActivity fields, then the splash view model
        // factory.
        app.injector = AndroidInjector { activity ->
            activity as SplashActivity
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentInjector)
            BaseActivity_MembersInjector.injectPreferencesDataSource(activity, preferences)
            BaseActivity_MembersInjector.injectPinLifecycleObserver(activity, Lazy { pinLifecycleObserver })
            BaseActivity_MembersInjector.injectAuthStateManager(activity, AuthStateManager())
            BaseActivity_MembersInjector.injectMoshi(activity, moshi)
            // The PushController is created only if the activity calls get().
            BaseActivity_MembersInjector.injectPushController(activity, Lazy { PushController(PushState(app)) })
            BaseActivity_MembersInjector.injectMessagesManager(activity, messagesManager)
            SplashActivity_MembersInjector.injectViewModelFactory(activity, factory)
        }
    }

    @After
    fun tearDown() {
        // Closes the database built in setUp for this test.
        db.close()
    }

    /** Lets the background reads finish and their posted values reach the main thread. */
    private fun settle(done: () -> Boolean) {
        // Ends as soon as done: the long bound is for a busy machine.
        val end = System.currentTimeMillis() + 30_000
        // Idling the main looper delivers values posted from the IO dispatcher, and the short
        // sleep gives the background work time to post. Reaching the time limit does not throw;
        // the caller's assertion reports the failure.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withNoAccountTheLandingPageLeadsToLogin() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra(SplashActivity.KEY_CALLED_FROM_LOGOUT, true)
        // setup() drives the activity through create, start and resume; App.injector fills its
        // fields during create.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // Read right after setup, before any background read has finished, so the launch fragment
        // is still the current destination.
        assertEquals(R.id.nav_launch_fragment, navController.currentDestination?.id)

        val label = activity.getString(R.string.landingpage_btn_login)
        // isShown is true only when the button and all its ancestors are visible and attached to a
        // window, so hidden copies of the landing page do not count.
        settle { findButton(activity.window.decorView, label)?.isShown == true }
        val login = findButton(activity.window.decorView, label)
        assertTrue("the landing page with its login button is shown", login?.isShown == true)
    }

    /**
     * Searches depth first in child order and returns the first button whose text matches exactly,
     * or null when the tree has none.
     */
    private fun findButton(view: View, text: String): Button? {
        if (view is Button && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findButton(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
