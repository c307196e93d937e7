/*
 * Starts the tracking stack in a single no-argument call. It builds or reuses a shared dependency
 * graph, copies its settings, session and context into the tracker, and then runs up to two
 * independent setups. With a TrackerConfig, it validates the track IDs and domain, merges them
 * with DefaultConfig values into an AppInfo, hands that to the TrackingManager singleton and
 * launches a startup task. With an IOLFlurryConfig, it passes Flurry the version name, stores the
 * API key and, unless Flurry is already initialized, applies log settings. A repeat call only logs
 * a warning and then runs every setup again.
 */
package app.tracking

import analytics.ConfigModuleDeclaration
import analytics.ManagerModuleDeclaration
import analytics.ModulesDeclaration
import analytics.TrackingManager
import analytics.TrackingManagerStartup
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.m_2
import com.flurry.sdk.a_2
import com.flurry.sdk.b3_2
import com.flurry.sdk.m0_2
import com.flurry.sdk.o5_2
import com.flurry.sdk.o7_2
import com.flurry.sdk.z_2
import com.melletix.k9.mail.internet.v_2
import omid.util.SdkUtils
import container.ContainerStarter
import coroutines.CoroutineBuilders
import di.AppComponent
import app.util2.AppLog
import app.util2.ContextHolder
import errors.LoggingExceptionHandler
import it.telberio.mpa.tracker.Tracker
import keys.ApiKeyStore
import logging.CheckBoxBinding
import bravemex.AddressBlockBinding
import trackingconfig.AppInfo
import trackingconfig.DefaultConfig
import kotlin.jvm.internal.Lambda

/**
 * Implementing a zero-arity function lets the initializer go wherever a () -> Unit is expected.
 * Both configs are nullable, and a null config skips its branch.
 */
internal class TrackerInitializer(
    private val application: Application,
    private val tracker: Tracker,
    private val config: TrackerConfig?,
    private val iolFlurryConfig: IOLFlurryConfig?
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val applicationContext = application.applicationContext

        // The graph has to exist before the tracker fields are set, because both branches below
        // read tracker.context.
        val startLibraryDependenciesGraph = startLibraryDependenciesGraph(applicationContext)

        tracker.apply {
            settings = startLibraryDependenciesGraph.settings.get()
            session = startLibraryDependenciesGraph.appSession.get()
            context = startLibraryDependenciesGraph.applicationContext.get()
        }

        val tl = TrackerLogs.logger
        tl.debug("Start MPA Tracker init with config $config and iolFlurryConfig $iolFlurryConfig")
        // Either flag being set means an earlier call got through a branch. The code only warns,
        // so the setups below repeat.
        if (tracker.initialized || tracker.enabled) {
            tl.warn("Init already done! - Go ahead anyway....")
        }
        if (config != null) {
            val trackingManager = TrackingManager.getInstance()
            val trackerContext = tracker.context
            val logLevel = DefaultConfig.logLevel
            // Converts 15 units of DefaultConfig.timeUnit to minutes. With HOURS this gives 900,
            // and with MINUTES it stays 15.
            val intervalMinutes = DefaultConfig.timeUnit.toMinutes(15L)
            val workConstraints = DefaultConfig.workConstraints
            val okHttpClient = DefaultConfig.okHttpClient
            val mode = DefaultConfig.mode
            val trackIds = config.trackIds
            // error() throws IllegalStateException. A null or empty list therefore aborts the
            // whole invoke before the Flurry branch can run.
            if (trackIds.isNullOrEmpty()) {
                error("trackIds is missing in the configurations. trackIds is required in the configurations.")
            }
            for (trackId in trackIds) {
                // One blank entry is enough to fail. For example, listOf("123", " ") throws on its
                // second element.
                if (trackId.isNullOrBlank()) {
                    error("trackIds is missing in the configurations. trackIds is required in the configurations.")
                }
            }
            val trackDomain = config.trackDomain
            if (trackDomain.isNullOrBlank()) {
                error("trackDomain is missing in the configurations. trackDomain is required in the configurations.")
            }
            // Options that are not configured keep their default values
            val appInfo = AppInfo(
                trackIds, trackDomain, logLevel, intervalMinutes, true, true, workConstraints,
                okHttpClient, 5000, false, true, mode, false, false
            )
            // The same AppInfo instance goes to the logger and to the manager, so both see
            // identical settings.
            TrackerLogs.logger.setConfig(appInfo)
            trackingManager.context = trackerContext.applicationContext
            trackingManager.config = appInfo
            // Both declarations receive the same manager, which by this point already holds the
            // context and the AppInfo assigned just above.
            val managerModule = m_2.M(ManagerModuleDeclaration(trackingManager))
            val configModule = m_2.M(ConfigModuleDeclaration(trackingManager))
            // If the container start fails, the exception is logged and swallowed and the
            // assignment is skipped. Initialization then continues and still launches the startup
            // task.
            try {
                // Starts the dependency container of the tracking library
                v_2.e = ContainerStarter.start(ModulesDeclaration(managerModule, configModule))
            } catch (e: Exception) {
                trackingManager.logger.error("Caldalin is already in use: $e")
            }
            val exceptionHandler = LoggingExceptionHandler(trackingManager.logger)
            // The handler is built around the manager's logger, so errors that reach it end up in
            // that log.
            CoroutineBuilders.launch(trackingManager, exceptionHandler, null, TrackingManagerStartup(trackingManager, null), 2)
            // initialized is set only on this path, after validation and launch, so a Flurry-only
            // config leaves it false.
            tracker.initialized = true
            tl.debug("Init mapp done")
        }
        // This branch runs regardless of the TrackerConfig branch, unless that branch threw during
        // validation.
        if (iolFlurryConfig != null) {
            val versionName = iolFlurryConfig.versionName
            // This block runs before the init block below sets the flag. The version name is
            // forwarded only if the flag was already set by an earlier call; otherwise just a log
            // entry is written.
            if (SdkUtils.isSdkVersionSupported()) {
                val agent = a_2.k()
                if (!a_2.i.get()) {
                    CheckBoxBinding.log(2, "Invalid call to setVersionName. Flurry is not initialized")
                } else {
                    agent.e(a_2.i(versionName))
                }
            }
            val onlyParameters = ArrayList<Any>()
            val onlyCaptureUncaughtExceptions = AddressBlockBinding.versionCode
            val logEnabled = iolFlurryConfig.logEnabled
            // Converts the config level to an android.util.Log priority. For example, WARNING
            // becomes Log.WARN (5) and VERBOSE becomes Log.VERBOSE (2).
            val logLevelInt = getMapOfLogLevels(iolFlurryConfig)
            val flurryContext = tracker.context
            val it = iolFlurryConfig.apiKey
            if (SdkUtils.isSdkVersionSupported()) {
                // TextUtils.isEmpty is true for null and for a zero-length string, and either case
                // throws IllegalArgumentException.
                if (TextUtils.isEmpty(it)) {
                    throw IllegalArgumentException("API key not specified")
                }
                // The context and API key are stored before the flag check, so they are
                // overwritten even when Flurry is already initialized.
                m0_2.a = flurryContext.applicationContext
                val apiKeyStore = ApiKeyStore.getInstance()
                apiKeyStore.apiKey = it
                val agent = a_2.k()
                val initFlag = a_2.i
                // When the flag is set, only a log line is written and the setup below is skipped.
                // tracker.enabled is still set afterwards.
                if (initFlag.get()) {
                    CheckBoxBinding.log(2, "Invalid call to Init. Flurry is already initialized")
                } else {
                    CheckBoxBinding.log(2, "Initializing Flurry SDK")
                    if (initFlag.get()) {
                        CheckBoxBinding.log(2, "Overridden call to register. Flurry is already initialized")
                    }
                    b3_2.a()
                    agent.e(a_2.e(flurryContext, onlyParameters))
                    // Creates the shared o5_2 instance lazily while holding a lock on its class,
                    // so concurrent callers receive the same object.
                    val sdkState = synchronized(o5_2::class.java) {
                        o5_2.p ?: o5_2().let {
                            o5_2.p = it
                            o5_2.p!!
                        }
                    }
                    val registry = o7_2.a()
                    // Each of the fifteen sdkState values is passed to l() on its matching
                    // registry member. A null registry skips all of them.
                    if (registry != null) {
                        registry.a.l(sdkState.g)
                        registry.b.l(sdkState.h)
                        registry.c.l(sdkState.e)
                        registry.d.l(sdkState.f)
                        registry.e.l(sdkState.k)
                        registry.f.l(sdkState.c)
                        registry.g.l(sdkState.d)
                        registry.h.l(sdkState.j)
                        registry.i.l(sdkState.a)
                        registry.j.l(sdkState.i)
                        registry.k.l(sdkState.b)
                        registry.l.l(sdkState.l)
                        registry.m.l(sdkState.m)
                        registry.n.l(sdkState.n)
                        registry.o.l(sdkState.o)
                    }
                    val keyStore = ApiKeyStore.getInstance()
                    // An active key that is already set is kept. Only a null or empty one falls
                    // back to the API key stored above.
                    if (TextUtils.isEmpty(keyStore.activeKey)) {
                        keyStore.activeKey = keyStore.apiKey
                    }
                    o7_2.a().i.i()
                    val require = o7_2.a().a
                    require.j = false
                    CheckBoxBinding.log(5, "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.")
                    require.e(z_2(require))
                    o7_2.a().f.k = false
                    // The config's logEnabled is inverted into logsDisabled. logLevel then takes
                    // the Log constant computed by getMapOfLogLevels.
                    if (logEnabled) {
                        CheckBoxBinding.logsDisabled = false
                    } else {
                        CheckBoxBinding.logsDisabled = true
                    }
                    CheckBoxBinding.logLevel = logLevelInt
                    agent.e(a_2.c(10_000L))
                    agent.e(a_2.h(false))
                    agent.e(a_2.f(onlyCaptureUncaughtExceptions, flurryContext))
                    agent.e(a_2.g(true))
                    // The flag is set only after every call above returns. An exception partway
                    // through leaves it unset, so a later call retries the whole block.
                    initFlag.set(true)
                }
            }
            // This is set even when the SDK version is unsupported or Flurry was already
            // initialized. It records that this branch ran, not that Flurry started.
            tracker.enabled = true
            tl.debug("Init flurry done")
        }
        // This is logged after whichever branches ran, including when both configs are null.
        tl.info("MPA Tracker init done")
    }

    private fun getMapOfLogLevels(iolFlurryConfig: IOLFlurryConfig): Int {
        // The when is used as an expression without else, so it must cover every IOLFlurryLogLevel
        // case. Any new case needs a mapping here before the code compiles.
        return when (iolFlurryConfig.logLevel) {
            IOLFlurryLogLevel.VERBOSE -> android.util.Log.VERBOSE
            IOLFlurryLogLevel.DEBUG -> android.util.Log.DEBUG
            IOLFlurryLogLevel.INFO -> android.util.Log.INFO
            IOLFlurryLogLevel.WARNING -> android.util.Log.WARN
            IOLFlurryLogLevel.ERROR -> android.util.Log.ERROR
        }
    }

    /**
     * Builds the AppComponent once and caches it in AppLog.sharedInstance. Later calls reuse the
     * cached graph and ignore the context passed in.
     */
    private fun startLibraryDependenciesGraph(applicationContext: Context): AppComponent {
        return with(AppLog) {
            if (sharedInstance == null) {
                LOG.info("*** INIT LIBRARY DEPENDENCIES GRAPH ***")
                sharedInstance = AppComponent(ContextHolder(applicationContext))
            } else {
                LOG.info("*** Library dependengies graph already initialized ***")
            }
            // The !! holds because the if branch above assigns the instance whenever it was null.
            sharedInstance!!
        }
    }
}
