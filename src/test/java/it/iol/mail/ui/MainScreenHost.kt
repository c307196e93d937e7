package it.iol.mail.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import app.attachment.NotificationConsentManager
import app.logincheck.LoginCheckManager
import app.notification.TokenApiManager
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
import dagger.android.support.DaggerFragment_MembersInjector
import it.iol.mail.R
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.MailStoreProvider
import advertising.AdvertisingManager
import it.iol.mail.backend.AutoDownloadAttachmentController
import it.iol.mail.backend.BackendManager
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.ui.base.BaseActivity_MembersInjector
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseFragment_MembersInjector
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainActivity_MembersInjector
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Hosts a screen of the main graph as the app does: MainActivity navigates its host to the
 * screen, and the activity and the screen are injected through the app's own members injectors;
 * MainViewModel and the screen's view model come from the view-model factory. Repositories run on
 * an in-memory Room database; collaborators the screens don't reach are proxies that fail the test
 * when called. The navigation runs before the activity starts, so the mailbox (the graph's start
 * screen, whose listing host ControllerFragment is not in the build yet) is replaced before it
 * builds its view.
 */
class MainScreenHost {

    /** Hands MainActivity the injector the host builds, as the app's graph would. */
    class App : Application(), HasAndroidInjector {
        var injector: AndroidInjector<Any> = AndroidInjector { }
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    val app = RuntimeEnvironment.getApplication() as App
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val moshi: Moshi = Moshi.Builder().build()
    val preferences = PreferencesDataSourceImpl(app, moshi)
    val userRepository = UserRepositoryImpl(Dispatchers.IO, db.userDao(), unused<DatastoreRepository>())
    val folderRepository = FolderRepositoryImpl(Dispatchers.IO, db.folderDao(), db.folderExtraValuesDao())
    val messagesManager = MessagesManager(app)
    val tracker = Tracker()
    private val appSettingsRepository = AppSettingsRepositoryImpl(Dispatchers.IO, db.appSettingsDao())
    private val pinLifecycleObserver = PinLifecycleObserver(Dispatchers.IO, Lazy { appSettingsRepository }, Lazy { preferences })
    val loginCheckManager = LoginCheckManager(notUsed("LoginCheckRepository"), SecureDate(notUsed("SecureDateRepository")))

    val mailEngine = MailEngine(
        MailStoreProvider(), folderRepository, userRepository, unused(), unused(), unused(), unused(), moshi, app, app,
        messagesManager, preferences, unused(), notUsed("FlagOperation"), notUsed("MoveOperation"), notUsed("SendOperation"),
        notUsed("CopyOperation"), notUsed("DeleteOperation"), notUsed("RenameFolderOperation"), notUsed("SyncOperation"),
        notUsed("BodyDownloadOperation"), Lazy { BadgeCountManager(folderRepository, userRepository) },
        notUsed("MailExceptionHandler"), notUsed("ImapAsyncController"), BackendManager(emptyMap()),
        notUsed("FolderCommands"), notUsed("CommandSetFlag"), notUsed("CommandFetchMessage")
    )

    val mainViewModel = MainViewModel(
        app, folderRepository, unused(), userRepository, unused(), unused(), unused(),
        TokenApiManager(userRepository, unused(), app, loginCheckManager), mailEngine, mailEngine,
        AdvertisingManager(unused(), unused(), unused()), BadgeCountManager(folderRepository, userRepository),
        AutoDownloadAttachmentController(app, mailEngine, folderRepository, userRepository, preferences,
            ImapExceptionHandler(userRepository, loginCheckManager, app)),
        Lazy { pinLifecycleObserver }, messagesManager, preferences, unused(), unused(),
        NotificationConsentManager(preferences, Pusher()), unused(), unused(), unused(), unused(), unused(),
        mailEngine, NewListingMapper(unused(), unused()), tracker
    )

    /** A stored account, the one the app has open. */
    fun addUser(uuid: String = "u-1", email: String = "mario@libero.it"): User {
        val user = User(
            email = email, password = "secret", name = "Mario", stared = true, uuid = uuid,
            inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        db.userDao().insert(user)
        return user
    }

    /**
     * Opens [destination] with [screenViewModel] (if any) behind the factory; [inject] sets the
     * screen's own members, as its members injector does in the graph; [children] are the screen's
     * inner fragments, which get the common members only.
     */
    fun <F : BaseFragment> open(
        destination: Int,
        screen: Class<F>,
        screenViewModel: ViewModel? = null,
        args: Bundle? = null,
        children: List<Class<out BaseFragment>> = emptyList(),
        inject: (F) -> Unit = {},
    ): F {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
                modelClass == MainViewModel::class.java -> mainViewModel as T
                screenViewModel != null && modelClass.isInstance(screenViewModel) -> screenViewModel as T
                else -> throw AssertionError("${modelClass.simpleName} is not used on this path")
            }
        }
        lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
        fun <T : BaseFragment> entry(type: Class<T>, members: (T) -> Unit) =
            type as Class<*> to Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<T> {
                    AndroidInjector { fragment ->
                        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentInjector)
                        BaseFragment_MembersInjector.injectViewModelFactory(fragment, factory)
                        members(fragment)
                    }
                }
            }
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
            mapOf(entry(DefaultFragment::class.java) {}, entry(screen, inject)) + children.associate { entry(it) {} }, emptyMap()
        )
        app.injector = AndroidInjector { activity ->
            activity as MainActivity
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentInjector)
            BaseActivity_MembersInjector.injectPreferencesDataSource(activity, preferences)
            BaseActivity_MembersInjector.injectPinLifecycleObserver(activity, Lazy { pinLifecycleObserver })
            BaseActivity_MembersInjector.injectAuthStateManager(activity, AuthStateManager())
            BaseActivity_MembersInjector.injectMoshi(activity, moshi)
            BaseActivity_MembersInjector.injectPushController(activity, Lazy { PushController(PushState(app)) })
            BaseActivity_MembersInjector.injectMessagesManager(activity, messagesManager)
            MainActivity_MembersInjector.injectViewModelFactory(activity, factory)
            MainActivity_MembersInjector.injectUserMarketingConsentManager(activity, NotificationConsentManager(preferences, Pusher()))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.navigate(destination, args)
        host.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        settle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return screen.cast(host.childFragmentManager.primaryNavigationFragment)!!
    }

    /** Lets background reads finish and their posted (or delayed) values reach the main thread. */
    fun settle(done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 2_000
        while (!done() && System.currentTimeMillis() < end) {
            // The main thread's clock moves with the wait, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() = db.close()

    companion object {
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                throw AssertionError("${T::class.java.simpleName}.${method.name} is not used on this path")
            } as T

        fun <T> notUsed(name: String): Lazy<T> = Lazy { throw AssertionError("$name is not used on this path") }

        /** A remote source with no server to reach: every call fails as an unreachable host does. */
        inline fun <reified T> offline(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                throw IllegalStateException("no server for ${T::class.java.simpleName}.${method.name}")
            } as T
    }
}
