/*
 * Sets up the mail app's process. onCreate runs a fixed sequence: Firebase and logging first, then
 * network monitoring, sync, PIN tracking and the services, news, MPA and MAOR libraries, then
 * version-upgrade and contact-cache housekeeping. Dependencies come from a lazily built
 * AppComponent and are mostly fetched through providers only when used. Account changes reported
 * by the mail engine go to checkRefreshPollingJob, which filters the polled users and hands them
 * to AppSyncScheduler to enqueue or cancel one unique periodic WorkManager job. Navigation
 * requests arrive over EventBus and become a deep-link Intent for MainActivity.
 */
package it.iol.mail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import appcomponent.AppComponent
import appcomponent.ViewModelModule
import appcomponent.WorkerModule
import appmodules.AccountModule
import appmodules.ApplicationModule
import appmodules.ContactModule
import appmodules.MessageModule
import appmodules.NotificationModule
import appmodules.PreferencesModule
import appmodules.RepositoryModule
import appmodules.StorageModule
import appmodules.UseCaseModule
import base.BaseApplication
import com.melletix.k9.mail.internet.BinaryTempFileBody
import com.google.firebase.FirebaseApp
import app.crash.CrashReporter
import com.nielsen.app.sdk.b_2
import com.nielsen.app.sdk.d_2
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor
import coroutines.DispatcherModule
import injection.InstanceProvider
import it.iol.mail.backend.MailEngineHost
import it.iol.mail.backend.job.ScheduleSyncWorker
import it.iol.mail.backend.services.BootReceiver
import it.iol.mail.backend.services.MailService
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.ox.OxQueueManager
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.di.NetworkModule
import it.iol.mail.domain.OxContact
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.eventbus.NavigationEvent
import it.telberio.mail.services.eventbus.OpenAccountInfoScreen
import it.telberio.mail.services.eventbus.OpenMailLoginScreen
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.maor.Maor
import it.telberio.maor.di.DaggerLibraryComponent
import it.telberio.maor.di.LibraryModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import app.tracking.CustomFlurryEvent
import it.telberio.news.NewsLibrary
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import logging.LogbackTree
import logging.LoggerConfig
import logging.Log
import adv.AdvManager
import adv.AdvUtilsImpl
import adv.model.NetworkSpeedChecker
import adv.model.initMaorConfigJob
import it.iol.mail.data.source.remote.RemoteHosts
import mpa.MpaConfig
import mpa.MpaEndpointConfig
import mpa.MpaInitializer
import mpalog.MpaLogging
import newsconfig.NewsConfigListener
import app.news.di.NewsComponent
import newsdi.NewsModule
import app.notification.NotificationRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import polling.PollingService
import it.iol.mail.backend.push.PushService
import servicesbridge.ServicesModule
import servicesdi.ServicesLibraryComponent
import servicesdi.ServicesLibraryModule
import serviceslib.AppFlavor
import serviceslib.ServicesLibraryConfig
import startup.AppLogEngine
import startup.AppVersionHelper
import synccoordination.SyncCoordinator
import syncmanagement.SyncManager

/**
 * Acts as the Application, the WorkManager configuration source and the MailEngineHost that the
 * mail backend calls back into for account changes, polling and token removal.
 */
class IOLMailApplication : BaseApplication(), d_2, MailEngineHost, androidx.work.Configuration.Provider {

    /**
     * WorkManager starts on first use with the default configuration (its workers inject themselves); it runs
     * work in the app's own process, named as the package.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * Built once on first read, so every read of dagger returns the same AppComponent with shared
     * module instances.
     */
    override val dagger: AppComponent by lazy {
        AppComponent(
            ApplicationModule(),
            StorageModule(),
            RepositoryModule(),
            PreferencesModule(),
            WorkerModule(),
            AccountModule(),
            MessageModule(),
            UseCaseModule(),
            ViewModelModule(),
            NetworkModule(),
            DispatcherModule(),
            ServicesModule(),
            NotificationModule(),
            ContactModule(),
            this
        )
    }

    /**
     * Each provider is resolved with get() at the point of use, so the instance is obtained only
     * when onCreate or a later callback needs it.
     */
    @Inject
    lateinit var pollingServiceProvider: InstanceProvider<PollingService>

    @Inject
    lateinit var preferencesDataSourceProvider: InstanceProvider<PreferencesDataSource>
    @Inject
    lateinit var userRepositoryProvider: InstanceProvider<UserRepository>
    @Inject
    lateinit var messageRepositoryProvider: InstanceProvider<MessageRepository>
    @Inject
    lateinit var accountInfoHolderProvider: InstanceProvider<AccountInfoHolder>
    @Inject
    lateinit var pinLifecycleObserverProvider: InstanceProvider<PinLifecycleObserver>
    @Inject
    lateinit var syncCoordinatorProvider: InstanceProvider<SyncCoordinator>

    companion object {
        // Holds the instance made by the last successful startNielsen call; it stays null until
        // one succeeds, and a failed call leaves any earlier instance in place.
        var nielsenSdk: b_2? = null

        /**
         * Schedules the periodic sync for these users (cancels it when there are none); returns
         * whether it is scheduled.
         */
        fun rescheduleSync(context: Context, users: List<User>, shouldNotify: Boolean): Boolean =
            AppSyncScheduler.scheduleSync(context, ArrayList(users), shouldNotify)
    }

    @Inject
    lateinit var contactRepository: IOLContactRepository

    @Inject
    lateinit var syncManager: SyncManager
    @Inject
    lateinit var oxQueueManager: OxQueueManager

    @Inject
    lateinit var notificationRegistryProvider: InstanceProvider<NotificationRegistry>

    @Inject
    lateinit var pushServiceProvider: InstanceProvider<PushService>

    /**
     * Only writes the received description to the debug log.
     */
    override fun a(description: String) {
        Log.debug("--- Nielsen --- Optional listener Nielsen SDK -> Description: $description")
    }

    override fun onCreate() {
        // As FirebaseInitProvider does before onCreate: the default FirebaseApp, with the options
        // in the app's resources (the crash reporter's calls need it; a repeat returns it).
        FirebaseApp.initializeApp(this)
        // Comes after Firebase so that anything the base class starts can already use the default
        // FirebaseApp.
        super.onCreate()

        // The same 921600L and 1 are passed to the LogbackTree below, so changing one without the
        // other makes the two disagree.
        val loggerConfig = LoggerConfig(
            false,
            1,
            921600L,
            AppLogEngine(),
            hashMapOf("servicesLibraryVersion" to "2.0.6-20231009161542")
        )

        loggerConfig.let {
            try {
                Log.debug("Init Logger with config $it")
                AppLogger.config = it
                AppLogger.appContext = this
                // Config and context are reassigned on every call, but the guard plants the
                // LogbackTree and prepares the Logger only once per process. Without it, a second
                // tree would write every line twice.
                if (!AppLogger.initialized) {
                    Log.plant(LogbackTree("${AppLogger.appContext!!.filesDir}/logs", 921600L, 1))
                    AppLogger.configure()
                    AppLogger.initialized = true
                }
            } catch (e: Throwable) {
                Log.error("Unable to init Logger", e)
            }
        } ?: Log.warn("Unable to init Logger - config is invalid")

        Log.debug("Profiling - Start App: App init...")
        // Read back from AppLogger rather than the local value, so the engine is initialized from
        // whatever config the logger actually holds, even after an earlier failure.
        val config = AppLogger.config
        if (config == null) {
            Log.warn("Logger not properly initialized!")
        } else {
            config.engine?.let {
                Log.debug("Init engine $it")
                // The engine receives the application context, not this, so it keeps no reference
                // tied to an Activity.
                it.init(applicationContext)
            } ?: Log.warn("No engine configured ---> no engine init")
        }

        // Applied before any Activity is created, so the first screen already uses the stored
        // theme.
        Variables.setDarkMode(this, PreferencesDataSourceImpl.getDarkTheme(this))
        CrashReporter.getInstance().setCrashlyticsCollectionEnabled(true)

        // Both monitors are registered before the sync coordinator, the libraries and the OX queue
        // below start, so connectivity state exists when they first ask for it.
        NetworkMonitor.register(applicationContext)
        ConnectivityStateHolder.registerConnectivityMonitor(applicationContext)

        // temporary directory for message bodies
        BinaryTempFileBody.setTempDirectory(applicationContext.cacheDir)

        // start() runs on the coordinator's own scope and is not awaited, so onCreate continues
        // while sync coordination starts in the background.
        val syncCoordinator = syncCoordinatorProvider.get()
        syncCoordinator.scope.launch { syncCoordinator.start() }

        // currentActivity is set on create, start and resume and never cleared on pause, stop or
        // destroy, so it keeps pointing at the Activity that most recently came forward.
        this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                pinLifecycleObserverProvider.get().currentActivity = activity
            }
            override fun onActivityStarted(activity: Activity) {
                pinLifecycleObserverProvider.get().currentActivity = activity
            }
            override fun onActivityResumed(activity: Activity) {
                pinLifecycleObserverProvider.get().currentActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // Set on every process start, so a new process always asks for the PIN; the observer then
        // follows the process lifecycle, which tells it when the whole app goes to background or
        // foreground.
        preferencesDataSourceProvider.get().isPinRequestEnabled = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(pinLifecycleObserverProvider.get())

        Log.debug("Profiling - Start App: Nielsen init...")

        startNielsen()

        Log.debug("Profiling - Start App: Nielsen initialized")
        Log.debug("Profiling - Start App: Services Library init...")

        // This one holder is shared: it goes into the services library config and also gets the
        // library's account listener below, so both see the same account.
        val accountInfoHolder = accountInfoHolderProvider.get()

        val servicesLibraryConfig = ServicesLibraryConfig(
            accountInfoHolder,
            AppFlavor.VIRGILIO,
            AppBuildConfigProvider()
        )

        val serviceLibrary = ServicesLibrary.getInstance()

        Log.debug("************************************************************************")
        Log.debug("Calling ServiceLibrary Init with \n$servicesLibraryConfig")
        Log.debug("************************************************************************")

        // The component is assigned before inject(serviceLibrary) runs, and getEndpointConfig is
        // read only after injection, so the endpoints logged below are the injected ones.
        serviceLibrary.component = ServicesLibraryComponent(
            ServicesLibraryModule(this, servicesLibraryConfig, Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        serviceLibrary.component.inject(serviceLibrary)

        Log.debug(
            ("Using the following endpoint config:\n" +
                    "            pecConfigServiceEndpoint= ${serviceLibrary.getEndpointConfig().pecConfigServiceEndpoint}\n" +
                    "            liberoApiPremiumEndpoint= ${serviceLibrary.getEndpointConfig().liberoApiPremiumEndpoint}\n" +
                    "            virgilioApiPremiumEndpoint= ${serviceLibrary.getEndpointConfig().virgilioApiPremiumEndpoint}\n" +
                    "            ralbeTroServiceEndpoint= ${serviceLibrary.getEndpointConfig().ralbeTroServiceEndpoint}\n" +
                    "            locationServiceEndpoint= ${serviceLibrary.getEndpointConfig().locationServiceEndpoint}\n" +
                    "            showcaseServiceEndpoint= ${serviceLibrary.getEndpointConfig().mainShowcaseServiceEndpoint}\n" +
                    "            liberoLoginServiceEndpoint=${serviceLibrary.getEndpointConfig().liberoLoginServiceEndpoint}\n" +
                    "            virgilioLoginServiceEndpoint=${serviceLibrary.getEndpointConfig().virgilioLoginServiceEndpoint}\n" +
                    "            ").trimIndent()
        )

        // Adding the listener covers later account changes; the current account, if any, is pushed
        // once by hand because the listener would not otherwise hear about it. With no account
        // stored, the library starts with none.
        accountInfoHolder.addListener(serviceLibrary.getAccountInfoListener())
        Log.debug("Init library with account ${accountInfoHolder.getAccountInfo()}")
        accountInfoHolder.getAccountInfo()?.let {
            serviceLibrary.getAccountInfoListener().onAccountChanged(it)
        }

        val newsLibrary = NewsLibrary.getInstance()

        Log.debug("************************************************************************")
        Log.debug("Calling NewsLibrary Init ")
        Log.debug("************************************************************************")

        // The news component receives this application as its last argument, as AppComponent does.
        val newsComponent = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            this
        )
        // The component is set and the listener added before setupMaor is launched, so the
        // listener receives the loaded config. The load is not awaited.
        newsLibrary.settings = newsComponent
        newsComponent.inject(newsLibrary)
        newsLibrary.profilingConfig.addListener(NewsConfigListener(newsLibrary))
        CoroutineScope(Dispatchers.IO).launch { newsLibrary.setupMaor() }

        // MPA
        Log.debug("Profiling - Start App: MPA init...")

        // A failure in invoke() is caught and logged, so MPA not starting never stops the rest of
        // onCreate.
        val mpaEndpointConfig = MpaEndpointConfig(
            listOf("YOUR_MPA_APP_ID"),
            "https://mpa.example",
        )
        val tracker = Tracker.instance
        val mpaConfig = MpaConfig()
        val mpaInitializer = MpaInitializer(this, tracker, mpaEndpointConfig, mpaConfig)
        try {
            mpaInitializer.invoke()
        } catch (e: Exception) {
            MpaLogging.logger.error("Got an exception during MPA call", e)
        }

        // end MPA

        Log.debug("Profiling - Start App: MPA Library initialized")
        Log.debug("Profiling - Start App: MAOR init...")

        val maor = Maor.getInstance()
        // The component is built with this application and injected into maor before being stored
        // on it; AdvManager below depends on that injection.
        val component = DaggerLibraryComponent.builder().libraryModule(LibraryModule(this)).build()
        component.inject(maor)
        maor.libraryComponent = component
        component.inject(maor)
        maor.selmeMexConfigId = "YOUR_MAOR_API_KEY"
        // Built after injection because it reads configRepository and coroutineScope from maor.
        maor.advManagerState = AdvManager(NetworkSpeedChecker(this), maor.configRepository, AdvUtilsImpl(), maor.coroutineScope)
        // initialized is set before the config job is launched, so code that checks the flag sees
        // maor as ready while the global config is still loading.
        maor.testDeviceMode = false
        maor.initialized = true
        // The global config URL is RemoteHosts.baseUrl followed by the fixed path; the load runs
        // on maor's own scope and is not awaited.
        maor.coroutineScope.launch {
            maor.initMaorConfigJob(RemoteHosts.baseUrl + "adv/app/config/v1/global_config.json")
        }

        // Copied into a local so the IO coroutine captures the instance as it is now; the sync is
        // not awaited.
        val syncManager = this.syncManager
        CoroutineScope(Dispatchers.IO).launch { syncManager.sync() }

        Log.debug("Profiling - Start App: MAOR Library initialized")

        // Register to the bus
        EventBus.getDefault().register(this)

        val context = applicationContext
        val preferencesDataSource = preferencesDataSourceProvider.get()
        val messageRepository = messageRepositoryProvider
        // A stored lastVersionCode of -1 means no version was ever saved. For example, -1 is first
        // run: the code writes 1530251 and calls only onNewVersion. A stored 1520000 differs from
        // 1530251, so it counts as an update: the value is overwritten and afterUpdate also runs.
        // A stored 1530251 takes the "not first run" branch.
        val isFirstRun = preferencesDataSource.lastVersionCode == -1
        if (isFirstRun) {
            preferencesDataSource.lastVersionCode = 1530251
        }
        if (isFirstRun) {
            Log.debug("First run, doing stuff")
            AppVersionHelper.onNewVersion(context)
        } else {
            // Read again only on the non-first-run path, so this value is the one stored by the
            // previous version.
            val lastVersionCode = preferencesDataSource.lastVersionCode
            val isUpdated = if (lastVersionCode != -1) {
                val updated = lastVersionCode != 1530251
                preferencesDataSource.lastVersionCode = 1530251
                updated
            } else {
                false
            }
            if (isUpdated) {
                Log.debug("First run after update, doing after update stuff")
                AppVersionHelper.onNewVersion(context)
                // afterUpdate receives the message repository provider, not a repository, and runs
                // on AppVersionHelper's scope without being awaited.
                AppVersionHelper.scope.launch { AppVersionHelper.afterUpdate(messageRepository) }
            } else {
                Log.debug("Not first run, not doing stuff")
            }
        }

        Log.debug("Profiling - Start App: App initialized")
        Log.debug("Contacts cache - Checking if must erase all and phone contacts if contact permission denied")

        // Runs on IO without being awaited, so the first screen can appear before the contact
        // cache is cleaned; the "Check finished" log below only means it was launched.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = contactRepository
            // With no account stored yet there is no cache to expire.
            userRepositoryProvider.get().getStaredAccount()?.let { user ->
                repository.deleteExpiredCacheEntries(user, applicationContext)
            }
            // When READ_CONTACTS is not granted, every cached contact whose source is PHONE is
            // deleted, so contacts read under an earlier grant do not linger after it is revoked.
            if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.READ_CONTACTS")
                != PackageManager.PERMISSION_GRANTED
            ) {
                contactRepository.deleteContactsBySource(OxContact.ContactSource.PHONE)
            }
        }

        Log.debug("Contacts cache - Check finished")

        // Handed ConnectivityLiveData, whose monitor was registered near the top of onCreate.
        oxQueueManager.startListeningForNetworkEvent(ConnectivityLiveData)
    }

    /**
     * Kept only in memory, so every new process starts with false until setConfigLoaded is called
     * again.
     */
    private var configLoaded = false

    /**
     * Starts the Nielsen measurement with this app's data; on a failure the previous instance is
     * kept.
     */
    private fun startNielsen() {
        // The four fields go into one JSONObject; a JSON or SDK exception is caught and logged at
        // info level, so onCreate carries on without the instance.
        try {
            val nielsenAppData = JSONObject()
                .put("appid", "YOUR_NIELSEN_APP_ID")
                .put("appname", "Example Mail")
                .put("appversion", "2.6.5")
                .put("sfcode", "it")


            nielsenSdk = b_2(applicationContext, nielsenAppData, this)
        } catch (e: Exception) {
            Log.info("Failed to load Nielsen SDK", e)
        }
    }

    /**
     * Restarts the Nielsen measurement, e.g. after the notification mode of an account changed.
     */
    fun triggerNielsenRefresh() {
        startNielsen()
    }

    /** Set by the splash flow once the remote config has been loaded and applied. */
    fun setConfigLoaded(loaded: Boolean) {
        configLoaded = loaded
    }

    fun isConfigLoaded(): Boolean = configLoaded

    /**
     * The stored accounts changed (one added or removed): the periodic sync follows the accounts
     * that are polled now.
     */
    override fun reloadAccounts(shouldNotify: Boolean) {
        // The result of checkRefreshPollingJob is dropped here; callers that need to know whether
        // sync was scheduled call it directly.
        checkRefreshPollingJob(shouldNotify)
    }

    /** A new account starts being polled at once. */
    override fun onAccountAdded() {
        startPollingService()
    }

    /**
     * A removed account: the application keeps nothing of its own per account in memory (the
     * accounts are read from the repository each time), so there is nothing to drop.
     */
    override fun removeUser(uuid: String) {
    }

    /** A removed account's push token leaves the push server. */
    override suspend fun unregisterUser(user: User) {
        // Suspends until tokenDelete returns; any exception it throws reaches the caller.
        tokenApiManager.get().tokenDelete(user)
    }

    /** Reports a screen view to the tracker. */
    fun trackScreen(context: Context, screen: String) {
        Tracker.instance.trackPageView(screen, null)
    }

    /** Reports a named event to the tracker. */
    fun trackEvent(context: Context, event: String) {
        Tracker.instance.trackEvent(CustomFlurryEvent(event))
    }

    fun startPollingService() {
        // A new PollingService instance may be returned on each get(); start() is called on
        // whichever one the provider gives.
        pollingServiceProvider.get().start()
    }

    /**
     * runBlocking holds the calling thread until getAllUsers returns. Only users in POLLING mode
     * that can receive notifications are kept: a POLLING user whose canReceiveNotification is
     * false is dropped, and if none remain, scheduleSync cancels the job.
     */
    fun checkRefreshPollingJob(shouldNotify: Boolean): Boolean {
        val users = runBlocking { userRepositoryProvider.get().getAllUsers() }
            .filterTo(ArrayList()) {
                it.notificationsMode == User.NotificationMode.POLLING && it.canReceiveNotification()
            }
        return AppSyncScheduler.scheduleSync(this, users, shouldNotify)
    }

    /**
     * Shared by the companion's rescheduleSync and checkRefreshPollingJob, so both paths schedule
     * the same unique work.
     */
    object AppSyncScheduler {
        fun scheduleSync(
            context: Context,
            users: ArrayList<User>,
            shouldNotify: Boolean
        ): Boolean {
            // With no users, the boot receiver is disabled and every job tagged ScheduleSync is
            // cancelled, so neither a reboot nor WorkManager restarts polling; false tells the
            // caller nothing is scheduled.
            if (users.isEmpty()) {
                BootReceiver.disable(context)
                WorkManager.getInstance(context).cancelAllWorkByTag("ScheduleSync")
                return false
            }

            // Asks MailService to reschedule only when the caller wants notification; scheduling
            // below happens either way.
            if (shouldNotify) {
                MailService.startRescheduleService(context, null)
            }

            // Only storage-not-low is required: the job may run without network, off charger and
            // on low battery.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(true)
                .build()

            val tag = "ScheduleSync"
            // Runs every 30 minutes, with the first run also 30 minutes away; if the worker asks
            // to retry, the wait starts at 5 minutes and doubles with each further retry.
            val work = PeriodicWorkRequestBuilder<ScheduleSyncWorker>(
                30L,
                TimeUnit.MINUTES
            )
                .setInitialDelay(30L, TimeUnit.MINUTES)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    5L,
                    TimeUnit.MINUTES
                )
                .setConstraints(constraints)
                .addTag(tag)
                .build()

            // The unique name is the tag plus ":reschedulingWorker", and REPLACE cancels any job
            // already under that name, so repeated calls leave exactly one job and restart its
            // 30-minute delay.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "$tag:reschedulingWorker",
                ExistingPeriodicWorkPolicy.REPLACE,
                work
            )

            return true
        }
    }

    /**
     * Gives the services library fixed values: debug is always false and versionName is "2.6.5",
     * the same version sent by startNielsen.
     */
    class AppBuildConfigProvider : BuildConfigProvider {
        override val debug: Boolean = false

        override val versionName: String = "2.6.5"
    }

    // Subscribe to the event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NavigationEvent) {
        // OpenAccountInfoScreen only logs a warning; OpenMailLoginScreen opens the add-account
        // screen.
        when (event) {
            OpenAccountInfoScreen -> Log.warn("OpenAccountInfoScreen TODO")
            is OpenMailLoginScreen -> {
                // The address is inserted encoded. It is read back with
                // getQueryParameter, which decodes it, and then re-added with
                // appendQueryParameter, which encodes it.
                val originalUri = Uri.parse("examplemail://addaccount?type=TYPE_MANUAL&email=${Uri.encode(event.address)}")
                val uri = originalUri
                    .buildUpon()
                    .clearQuery()
                    .apply {
                        if (build().toString() == "examplemail://addaccount")
                        {
                            // Ricostruisci l'URI manualmente
                            if (originalUri.getQueryParameter("type") == "TYPE_MANUAL") {
                                appendQueryParameter("type", "2")
                            }
                            originalUri.getQueryParameter("email")?.let { appendQueryParameter("email", it) }
                        }
                    }
                    .build()
                // The Intent names MainActivity explicitly and carries the rebuilt URI as its
                // data, so MainActivity has to read the add-account request from getData.
                val intent = Intent(Intent.ACTION_VIEW, uri, this, MainActivity::class.java)
                // NEW_TASK is needed because startActivity is called from the Application context
                // rather than an Activity. Without MULTIPLE_TASK an existing task is reused.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
