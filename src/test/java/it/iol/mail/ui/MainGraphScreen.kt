package it.iol.mail.ui

import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.net.ConnectivityEvent
import app.net.ConnectivityLiveData
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.NetworkEvents
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.folderlist.FolderListFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment
import it.iol.mail.ui.settings.SettingsFragment
import it.iol.mail.ui.splash.SplashActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * Opens a screen of the main graph in the app as it runs: IOLMailApplication's graph injects
 * MainActivity, the screen and their view models. The navigation runs before the activity starts,
 * so the mailbox (the graph's start screen) is replaced before it builds its view.
 */
class MainGraphScreen {
    val app = RuntimeEnvironment.getApplication() as IOLMailApplication

    init {
        // WorkManager's instance outlives the test's Application in this process (with its context, graph and
        // database): this app's is made anew from the app's own configuration.
        if (WorkManagerImpl.getInstance()?.applicationContext !== app) {
            val configuration = app.workManagerConfiguration
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        }
        // The file providers keep the roots (under the cache folder) that they first read in this process; each test's app has a cache folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // androidx.startup and the process's lifecycle owner stay bound, in this JVM, to the first app that started them; each
        // test's app is a process of its own: the owner starts anew (with the observer that this app's onCreate added to it),
        // and this app's providers bind them to this app.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(owner).apply { addObserver(app.pinLifecycleObserverProvider.get()) })
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        // The providers that the manifest declares, created as the app's process starts (Robolectric creates none by itself).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** A stored account (the starred one, which the main screen opens). */
    fun addUser(imapPort: Int = 1, smtpPort: Int = 1, email: String = "user@localhost", uuid: String = "u-1", edit: User.() -> Unit = {}): User {
        val user = User(
            email = email, password = "secret", name = "User", stared = true, uuid = uuid,
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = imapPort, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = smtpPort,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        ).apply(edit)
        user.id = runBlocking { app.userRepositoryProvider.get().insertUser(user) }
        return user
    }

    lateinit var activity: MainActivity

    /** The activity's MainViewModel, as the screens share it; it holds the graph's repositories. */
    val mainViewModel: MainViewModel
        get() = ViewModelProvider(activity, activity.viewModelFactory)[MainViewModel::class.java]

    /** Starts MainActivity and opens [destination]; [before] runs once the activity is created. */
    fun <F : Fragment> open(destination: Int, args: Bundle? = null, before: () -> Unit = {}): F {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        before()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.navigate(destination, args)
        host.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        settle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** Starts MainActivity and follows [directions] from the start screen, as its menu entry does. */
    fun <F : Fragment> open(directions: NavDirections, before: () -> Unit = {}): F =
        open(directions.actionId, directions.arguments, before)

    /**
     * Starts the app from its launcher, as the device does: the network is up and the launcher's SplashActivity is created.
     */
    fun startLauncher(): SplashActivity {
        dropStalePosts()
        dropEarlierAppsSyncs()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        return Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /**
     * Every earlier test's app still watches the static ConnectivityLiveData through its SyncCoordinator (asFlow), whose
     * sync would read that app's gone database when the network comes up (an uncaught error on the main thread): only
     * this app's stays. So do the screens it left open (bound to their views' lifecycle; this app has none yet), e.g.
     * the contacts list, which would load that app's stored configuration for this one. The state goes back to the one
     * a new process starts with, so the network's coming up syncs.
     */
    private fun dropEarlierAppsSyncs() {
        fun Job.tree(): Sequence<Job> = sequenceOf(this) + children.flatMap { it.tree() }
        val own = app.syncCoordinatorProvider.get().scope.coroutineContext.job.tree().toSet()
        @Suppress("UNCHECKED_CAST")
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(ConnectivityLiveData) as Iterable<Map.Entry<Observer<in ConnectivityEvent>, Any>>
        observers.filter { (observer, wrapper) ->
            val producer = observer.javaClass.declaredFields.firstNotNullOfOrNull { it.isAccessible = true; it.get(observer) as? ProducerScope<*> }
            producer != null && producer.coroutineContext.job !in own || wrapper.javaClass.simpleName == "LifecycleBoundObserver"
        }.forEach { ConnectivityLiveData.removeObserver(it.key) }
        ConnectivityLiveData.updateState(ConnectivityEvent(null))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The MainActivity that [splash] starts (its alerts answered yes, as the user goes on), built as [activity].
     */
    fun mainFrom(splash: SplashActivity): MainActivity {
        var next: Intent? = null
        // Should the main screen never come, the timeout tells where the launcher stands and the texts it holds.
        waitFor({ "the launcher at ${runCatching { Navigation.findNavController(splash, R.id.nav_host_fragment).currentDestination?.displayName }.getOrNull()} holds ${texts(splash.window.decorView)}" }) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        return activity
    }

    /**
     * The landing page's login button, once [splash] shows it with no account stored (its alerts
     * answered yes, and the privacy notice ticked and accepted, as the user goes on).
     */
    fun landingPage(splash: SplashActivity): View = waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        find(splash, PrivacyDisclosureDialogFragment::class.java)?.takeIf { it.dialog?.isShowing == true }?.binding?.run {
            if (!checkBox.isChecked) checkBox.performClick()
            negativeButton.performClick()
        }
        splash.window.decorView.findViewById<View>(R.id.btn_login)?.takeIf { it.isShown }
    }

    /** The app started from its launcher up to its main screen. */
    fun launch(): MainActivity = mainFrom(startLauncher())

    /**
     * The mailbox's drawer, opened by the toolbar's menu button (it slides open as frames are drawn; the host draws none by
     * itself), tapped again, as a user would, while the drawer stays shut (the mailbox keeps it locked until it is set up).
     */
    fun openDrawer(activity: MainActivity): DrawerLayout {
        val frame = Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        return waitFor {
            // The mailbox on screen now (its view may have been built again since the start).
            val toolbar = find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null }?.binding?.header?.toolbar ?: return@waitFor null
            // A frame first, so that a slide that the last tap started moves on (a new tap would start it again from shut).
            activity.window.decorView.draw(frame)
            if (activity.drawerLayout?.isDrawerVisible(GravityCompat.START) != true) {
                (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.drawable == toolbar.navigationIcon }.performClick()
            }
            activity.drawerLayout?.takeIf { it.isOpen }
        }
    }

    /** The folder list, reached from the mailbox as the user goes: the drawer's settings, then application, then its folders' row. */
    fun openFolderList(activity: MainActivity): FolderListFragment {
        openDrawer(activity).findViewById<View>(R.id.btn_settings).performClick()
        waitFor { find(activity, SettingsFragment::class.java)?.view }.findViewById<View>(R.id.btn_application).performClick()
        waitFor { find(activity, ApplicationFragment::class.java)?.takeIf { it.view != null } }.binding.section3Layout.performClick()
        return waitFor { find(activity, FolderListFragment::class.java)?.takeIf { it.view != null } }
    }

    /** Lets background work finish and its posted (or delayed) values reach the main thread. */
    fun settle(millis: Long = 5_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * Robolectric keeps the app's static LiveData from test to test but drops the main looper's queue:
         * a state that an earlier test posted and never delivered would hold back every later post.
         * A state posted in this test is delivered first (resetting it would hand observers the empty marker).
         * NetworkEvents, whose connected event restarts the pending commands' queue, is one too (named before the idle, which delivers its first post).
         */
        fun dropStalePosts() {
            val statics = listOf(ConnectivityLiveData, NetworkEvents)
            shadowOf(Looper.getMainLooper()).idle()
            val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
            statics.forEach { pending.set(it, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)) }
        }

        /** Runs the main looper (its clock moving on) until [value] gives something, for up to two minutes ([state] tells what stood then). */
        fun <T : Any> waitFor(state: () -> String = { "" }, value: () -> T?): T {
            val end = System.currentTimeMillis() + 120_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                value()?.let { return it }
                Thread.sleep(50)
            }
            error("Timed out ${state()}".trim())
        }

        /** The texts [v] shows, its children's included. */
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** The first fragment of [type] in the activity, looked for through the child fragments too. */
        fun <F : Fragment> find(activity: FragmentActivity, type: Class<F>): F? {
            fun walk(fragments: List<Fragment>): F? {
                for (f in fragments) {
                    if (type.isInstance(f)) return type.cast(f)
                    walk(f.childFragmentManager.fragments)?.let { return it }
                }
                return null
            }
            return walk(activity.supportFragmentManager.fragments)
        }
    }
}
