/*
 * Holds the library's shared state as a single instance and drives ad setup, consent and
 * profiling. loadAdvConfig fetches an ad configuration and its autopromo list, stores them in
 * adConfigMap under a new counter-based AdvIdentifier and hands that identifier back.
 * initAdvManagerSuspend then configures MobileAds and rebuilds the bidder engines on
 * advManagerState for that identifier, and requestAdvertisement launches googleAdvJob for it.
 * Consent changes and SelmeMex setup push the consent string and status into advManagerState. Weak
 * profiling stores ProfilingData, which ad setup reads, and starts a TTL coroutine. loadAdvConfig
 * and requestAdvertisement throw unless initialized is true, and the lateinit fields must be
 * filled before use.
 */
package it.telberio.maor

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import advertising.AdvCache
import adv.AdvConfig
import adv.AdvUtils
import adv.AdvManager
import adv.AdvManagerConfig
import adv.AdvReference
import adv.BidderType
import adv.InitState
import adv.model.AdCallbacks
import adv.model.AdvIdentifier
import adv.model.ConnectionSpeedProvider
import adv.model.googleAdvJob
import adv.model.MailProvider
import adv.model.MaorAdvConfig
import adv.model.ProfilingData
import adv.model.ProfilingDataListener
import adv.model.ttlTimerJob
import ads.config.AutopromoConfig
import ads.config.MaorGlobalConfig
import ads.prebid.PrebidEngine
import app.ads.amazon.AmazonEngine
import criteo.CriteoEngine
import outbrain.OutBrainEngine
import selmemex.SelmeMexInitCallback
import quavavik.GetAdvCookieUseCase
import quavavik.SelmeMexAddressUseCase
import quavavik.SelmeMexResetter
import selmemex.SelmeMexLoggerHolder
import consent.ConsentListener
import consent.ConsentManager
import data.DataRepository
import data.LocalDataSource
import data.PreferencesDataSource
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.amazon.device.ads.AdRegistration
import com.criteo.publisher.Criteo
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.gartetro.iab.GartetroCMP
import com.selmemex.ats.LRAtsManager
import com.selmemex.ats.model.LRAtsConfiguration
import com.outbrain.OBSDK.Outbrain
import com.outbrain.OBSDK.OutbrainException
import it.telberio.maor.di.LibraryComponent
import it.telberio.maor.rest.config.ConfigRepository
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.rendering.listeners.SdkInitializationListener

/**
 * Facade exposing the advertising, consent and profiling features of the library.
 */
class Maor : ConsentListener {
    /**
     * Loaded configurations keyed by the identifier loadAdvConfig returns, in insertion order. The
     * code here only adds entries and never removes them, so each load adds one.
     */
    internal val adConfigMap: LinkedHashMap<AdvIdentifier, MaorAdvConfig> = linkedMapOf()

    internal var profilingCache : ConnectionSpeedProvider?= null
    lateinit var localDataSource: LocalDataSource
    lateinit var advCache: AdvCache
    lateinit var preferencesDataSource: PreferencesDataSource
    lateinit var dataRepository: DataRepository

    var consentListener: ConsentListener? = null

    /**
     * Every coroutine here is launched on this scope, so it must be set before loadAdvConfig,
     * requestAdvertisement or startTtlTimer runs.
     */
    lateinit var coroutineScope: CoroutineScope
    internal val logger: Logger = LoggerFactory.getLogger(Maor::class.java)

    lateinit var context: Context
    lateinit var application: Application

    /**
     * Shared engine holder: initAdvManagerSuspend rebuilds it, and every consent path writes the
     * consent string and status into it.
     */
    lateinit var advManagerState: AdvManager
    lateinit var advConfig: AdvManagerConfig
    /**
     * Source of AdvIdentifier values. It is incremented before use, so the first loaded
     * configuration gets identifier 1, the second 2, and so on.
     */
    var advManagerCounter = 0

    /**
     * loadAdvConfig and requestAdvertisement read this guard and throw while it is false.
     */
    var initialized: Boolean = false

    //Brand of the app
    lateinit var brand: MailProvider

    //SelmeMex Configuration Id
    lateinit var selmeMexConfigId: String
    /**
     * Only startTtlTimer writes it. initAdvManagerSuspend reads it to choose child-directed
     * treatment.
     */
    var profilingData: ProfilingData? = null
    /**
     * Handle of the running TTL coroutine. startTtlTimer cancels it before starting a new one.
     */
    var ttlTimerJob: Job? = null
    /**
     * Receives the profiling data when the TTL fires. onTtlTimerFired then clears it, so each
     * start delivers the data at most once.
     */
    var profilingUserListener: ProfilingDataListener? = null
    /**
     * When true, initAdvManagerSuspend registers a fixed list of test device ids with MobileAds.
     */
    var testDeviceMode: Boolean = false
    /**
     * initSelmeMex reads its selmemex.enabled flag to decide whether to do anything.
     */
    var adEngineContext = MaorGlobalConfig()

    var consentManager: ConsentManager? = null
    lateinit var configRepository : ConfigRepository
    lateinit var libraryComponent : LibraryComponent
    // Filled by LibraryComponent.inject.
    lateinit var getAdvCookieUseCase: GetAdvCookieUseCase
    lateinit var advUtils: AdvUtils
    lateinit var networkChecker: ConnectionSpeedProvider
    lateinit var selmeMexAddressUseCase: SelmeMexAddressUseCase
    lateinit var selmeMexResetUseCase: SelmeMexResetter


    /**
     * Find google Ad unit by identifier
     *
     * @param name
     * @param advIdentifier
     * @return ad unit present in google list
     */
    fun findAdUnitInAdvList(name: String, advIdentifier: AdvIdentifier): AdvConfig.EngineProperty? {
        // Returns the first Google ad unit whose id equals name. It returns null when the
        // identifier has no loaded config, the config has no Google list, or no id matches.
        return adConfigMap[advIdentifier]?.advConfig?.adunit?.google?.firstOrNull { property ->
            property.id == name
        }
    }


    /**
     * @param name
     * @param advIdentifier
     * @return ad unit present in outbrain list
     */
    fun findAdUnitInBlockList(
        name: String,
        advIdentifier: AdvIdentifier
    ): AdvConfig.EngineProperty? {
        // Same lookup as findAdUnitInAdvList, but over the Outbrain ad unit list.
        return adConfigMap[advIdentifier]?.advConfig?.adunit?.outbrain?.firstOrNull { property ->
            property.id == name
        }
    }

    /**
     * Load adv config.
     *
     * @param config
     */
    fun loadAdvConfig(config: AdvManagerConfig, onComplete: (AdvIdentifier) -> Unit) {
        // Throws before anything is launched, so onComplete is never called in that case.
        if (!initialized) throw IllegalArgumentException("Call initMaorConfig in your Application class")
        this.coroutineScope.launch {
            // If this fetch throws, onComplete is not called. Autopromo failures, by contrast, are
            // absorbed by fetchAutopromoConfig.
            val advConfig = configRepository.getConfigTypeADV(config.configurationType)

            val autopromoConfig = fetchAutopromoConfig(advConfig)

            // The shared fields below are updated on the main dispatcher, and onComplete is called
            // there too.
            withContext(Dispatchers.Main) {
                // The Outbrain flag below is a case-sensitive substring test on the fallback
                // source, so a null source turns it off. It writes into the caller's config, which
                // is then kept as advConfig. advConfig is overwritten on each call, so
                // initAdvManagerSuspend uses the last loaded manager config whatever identifier it
                // gets.
                logger.debug("Adv manager init done with config $config")
                // Outbrain is enabled only when the fallback names it
                config.engineEnabled?.useOutBrain = advConfig.fallback.source?.contains(BidderType.OUTBRAIN.toString(), false) == true

                // Keep the manager config
                this@Maor.advConfig = config
                // Instance counter
                advManagerCounter++
                // Add config to collection
                adConfigMap[AdvIdentifier(advManagerCounter)] = MaorAdvConfig(advConfig, autopromoConfig)
                // Create identifier
                val advIdentifier = AdvIdentifier(advManagerCounter)
                // Call callback
                onComplete.invoke(advIdentifier)
            }
        }
    }

    /**
     * Autopromo is optional. Any exception is logged and replaced by an empty list, so the ad
     * configuration still loads.
     */
    private suspend fun fetchAutopromoConfig(advConfig: AdvConfig): List<AutopromoConfig> {
        return try {
            configRepository.getAutopromo(advConfig.autopromoConfig)
        } catch (exception: Exception) {
            logger.error("Can't download autopromo configuration", exception)
            emptyList()
        }
    }

    /**
     * Init adv
     *
     * @param advIdentifier
     */
    internal suspend fun initAdvManagerSuspend(advIdentifier: AdvIdentifier) {
        // Reset init state when the identifier changes
        if(advManagerState.advIdentifier != advIdentifier) {
            logger.info("Config changes requered, current identifier is ${advManagerState.advIdentifier}")
            // Forcing NOT_INITIALIZED makes the loop below rebuild every engine for the new
            // identifier, even when setup for another identifier had finished.
            advManagerState.initState = InitState.NOT_INITIALIZED
        }
        // Setup MobileAds
        val mobileAdsManager = advManagerState
        val mobileAdsApplication = application
        val currentProfilingData = profilingData
        val testMode = testDeviceMode
        MobileAds.initialize(mobileAdsApplication)
        MobileAds.setAppMuted(true)
        val requestConfigurationBuilder = RequestConfiguration.Builder()
        // Child-directed treatment is 1 only when profiling data exists and marks the user
        // underage. With no profiling data it is 0.
        if (currentProfilingData != null && currentProfilingData.isUnderage) {
            mobileAdsManager.logger.info("Setup MobileAds with TagForChildDirectedTreatment to true")
            requestConfigurationBuilder.setTagForChildDirectedTreatment(1)
        } else {
            mobileAdsManager.logger.info("Setup MobileAds with TagForChildDirectedTreatment to false")
            requestConfigurationBuilder.setTagForChildDirectedTreatment(0)
        }
        // Test device ids are set only in test mode. Otherwise the builder gets none.
        if (testMode) {
            requestConfigurationBuilder.setTestDeviceIds(listOf("339F6E7CCA009EE534B39AB1F2B7BDFF",
                "3E55EC4977887A2A5B3C74EAC55C5E57"))
        }
        MobileAds.setRequestConfiguration(requestConfigurationBuilder.build())
        // The loop always makes three passes. An IN_PROGRESS pass waits one second, a DONE pass
        // only logs, and a NOT_INITIALIZED pass builds the engines and sets DONE, so later passes
        // only log. Example: if the state stays IN_PROGRESS throughout, the call waits three
        // seconds and returns without setting anything up itself.
        var counter = 0
        while (counter < 3) {
            when (advManagerState.initState) {
                InitState.IN_PROGRESS -> {
                    logger.info("AdvManager init in progress, must wait before request a new adv")
                    delay(1000)
                }
                InitState.DONE -> {
                    logger.info("AdvManager already initialized with identifier ${advManagerState.advIdentifier}")
                }
                InitState.NOT_INITIALIZED -> {
                    logger.info(application.getString(R.string.adv_init))
                    val advManager = advManagerState
                    val engineApplication = application
                    val engineContext = context
                    val managerConfig = advConfig
                    // This is null when the identifier was never loaded. No bidder key is then
                    // found and no engine is registered, yet the state still becomes DONE.
                    val currentAdvConfig = adConfigMap[advIdentifier]?.advConfig
                    advManager.logger.info("Setup advManager with config $managerConfig")
                    // The state is set to IN_PROGRESS first, so a call that reads it meanwhile
                    // waits in the IN_PROGRESS branch instead of starting a second setup.
                    advManager.initState = InitState.IN_PROGRESS
                    advManager.context = engineContext
                    advManager.application = engineApplication
                    advManager.advIdentifier = advIdentifier
                    advManager.logger.debug("Reset AdvManager config")
                    // Engines from the previous identifier are dropped before the rebuild.
                    advManager.engines.clear()
                    advManager.outBrainEngine = null
                    val engineEnabled = managerConfig.engineEnabled
                    // Without engine flags no engine is set up at all, but the state still ends as
                    // DONE.
                    if (engineEnabled != null) {
                        // Criteo
                        val criteoPublisherId = currentAdvConfig?.bidder?.criteo?.key
                        // Each bidder is set up only when its key is present in the loaded config.
                        // The engine's enabled flag comes from the manager config, not from the
                        // key.
                        if (criteoPublisherId != null) {
                            val criteoEnabled = engineEnabled.useCriteo
                            advManager.logger.info("Setup Criteo")
                            val criteoEngine = CriteoEngine()
                            criteoEngine.log.debug("Init CriteoEngine")
                            criteoEngine.enabled = criteoEnabled
                            try {
                                Criteo.Builder(engineApplication, criteoPublisherId).debugLogsEnabled(true).init()
                                advManager.logEngineInit("CriteoEngine init done")
                            } catch (exception: Exception) {
                                advManager.logEngineInitError(exception.toString(), exception)
                            }
                            // The engine is registered even when its SDK init above threw, and it
                            // keeps the enabled flag it was given.
                            advManager.engines[BidderType.CRITEO] = criteoEngine
                        }
                        // Prebid
                        val prebidAccountId = currentAdvConfig?.bidder?.prebid?.key
                        if (prebidAccountId != null) {
                            val prebidEnabled = engineEnabled.usePrebid
                            advManager.logger.info("Setup Prebid")
                            val prebidEngine = PrebidEngine()
                            prebidEngine.log.info("Init PrebidEngine ")
                            prebidEngine.enabled = prebidEnabled
                            try {
                                // Prebid reports completion through this listener later. The
                                // account, host, geo sharing and 3000 ms timeout are set right
                                // after, without waiting for it.
                                PrebidMobile.initializeSdk(engineApplication, SdkInitializationListener { status ->
                                    prebidEngine.log.info("Prebid initialization complete: $status")
                                })
                                PrebidMobile.setPrebidServerAccountId(prebidAccountId)
                                PrebidMobile.setPrebidServerHost(prebidEngine.host)
                                PrebidMobile.setShareGeoLocation(true)
                                PrebidMobile.setTimeoutMillis(3000)
                                advManager.logEngineInit("Setup of PrebidEngine done")
                            } catch (exception: Exception) {
                                advManager.logEngineInitError(exception.toString(), exception)
                            }
                            advManager.engines[BidderType.PREBID] = prebidEngine
                        }
                        // Amazon
                        val amazonAppKey = currentAdvConfig?.bidder?.amazon?.key
                        if (amazonAppKey != null) {
                            val amazonEnabled = engineEnabled.useAmazon
                            advManager.logger.info("Setup Amazon")
                            val amazonEngine = AmazonEngine()
                            val amazonLogger = amazonEngine.log
                            amazonEngine.enabled = amazonEnabled
                            try {
                                amazonLogger.debug("Init AmazonEngine")
                                AdRegistration.getInstance(amazonAppKey, engineApplication)
                                AdRegistration.useGeoLocation(true)
                                AdRegistration.enableLogging(true)
                                amazonLogger.debug("Init AmazonEngine done")
                                advManager.logEngineInit("AmazonEngine init done")
                            } catch (exception: Exception) {
                                advManager.logEngineInitError(exception.toString(), exception)
                            }
                            advManager.engines[BidderType.AMAZON] = amazonEngine
                        }
                        // Outbrain
                        val outbrainAppKey = currentAdvConfig?.bidder?.outbrain?.key
                        // currentAdvConfig is checked again here because its fallback is read
                        // below.
                        if (currentAdvConfig != null && outbrainAppKey != null) {
                            val outbrainEnabled = engineEnabled.useOutBrain
                            var outbrainUrl = currentAdvConfig.fallback.outbrainUrl
                            val outBrainEngine = OutBrainEngine()
                            outBrainEngine.enabled = outbrainEnabled
                            // A null or blank fallback URL is replaced by a fixed default.
                            if (outbrainUrl == null || outbrainUrl.isBlank()) {
                                outbrainUrl = "https://www.portal.example/"
                            }
                            outBrainEngine.url = outbrainUrl
                            try {
                                outBrainEngine.logger.debug("Init OutBrainEngine")
                                outBrainEngine.logger.debug("Is OutBrainEngine testMode enabled? : false")
                                Outbrain.register(engineApplication, outbrainAppKey)
                                Outbrain.setTestMode(false)
                                outBrainEngine.logger.debug("Init OutBrainEngine done")
                                advManager.logEngineInit("OutBrainEngine init done")
                            } catch (exception: OutbrainException) {
                                advManager.logEngineInitError(exception.toString(), exception)
                            }
                            // Outbrain is kept in its own field, not in the engines map.
                            advManager.outBrainEngine = outBrainEngine
                        }
                    }
                    // Consent is pushed after DONE, so the rebuilt engines receive the current
                    // consent string and status.
                    advManager.initState = InitState.DONE
                    // Set current consent
                    val consentStatus = consentManager?.isConsentGiven()
                    advManagerState.setConsent(consentManager?.getConsentString(), consentStatus)
                }
                else -> {}
            }
            // Every branch counts as a pass, including the IN_PROGRESS waits.
            counter++
        }
    }

    /**
     * On ttl event timer
     *
     * @param profilingData
     */
    fun onTtlTimerFired(profilingData: ProfilingData) {


        // This runs only when a listener is registered. Otherwise only a warning is logged.
        this.profilingUserListener?.let { listener ->
            logger.debug("TTL timer fires!")
            logger.info("profilingData is $profilingData")
            listener.onProfilingData(profilingData)
            // Reset all timers
            logger.info("Disable user profiling")
            // startTtlTimer(null) clears profilingData, so later ad setups carry no profiling.
            // With a null argument it neither cancels nor starts a timer.
            startTtlTimer(null)
            // The listener is cleared so a later firing only logs the warning.
            profilingUserListener = null

        } ?: logger.warn("Running TTL timer but no listener!")
    }


    /**
     * Requests an advertisement asynchronously - Caller must handle with advIdentifier
     *
     * @param adv
     * @param activityRef
     * @param adCallbacks
     */
    fun requestAdvertisement(
        adv: AdvReference,
        activityRef: WeakReference<Activity>,
        adCallbacks: AdCallbacks?
    ) {
        if (!this.initialized) {
            throw IllegalArgumentException("Call initMaorConfig in your Application class")
        }

        val advIdentifier = adv.identifier
        // An unknown identifier fails at once through onAdError and launches no request.
        if (adConfigMap.get(advIdentifier) != null) {
            // Set brand for adv request
            val config = adConfigMap[advIdentifier]
            // brand is a shared field: each request overwrites it, and getThemeResId reads the
            // value from the latest request. If the config has no theme, a default brand is used.
            brand = config?.advConfig?.configurationTheme ?: MailProvider.VIRGILIO

            // If the activity has been collected by the time the ad is ready, the show lambda does
            // nothing.
            this.coroutineScope.launch() {
                // A loaded interstitial is shown over the activity that asked for it.
                googleAdvJob(this@Maor, this, adv, null, adCallbacks, activityRef) { ad -> activityRef.get()?.let(ad::show) }
            }
        } else {
            logger.error("MAOR not initialized - retry later")
            // With null adCallbacks the error is only logged.
            adCallbacks?.onAdError(MaorException("MAOR not initialized - retry later"))
        }
    }

    /**
     * Theme resource of the current brand
     */
    fun getThemeResId(): Int = when(this.brand) {
        // brand is lateinit, so calling this before any requestAdvertisement has set it throws
        // UninitializedPropertyAccessException. The when has no else branch, so it lists every
        // MailProvider value.
        MailProvider.NEWS_LIBERO, MailProvider.LIBERO -> R.style.Theme_Libero
        MailProvider.NEWS_VIRGILIO, MailProvider.VIRGILIO -> R.style.Theme_Virgilio
    }


    /**
     * Load SelmeMex component of the engine
     *
     * @param onInitSelmeMex
     */
    fun initSelmeMex(
        onInitSelmeMex: (Boolean) -> Unit,
    ) {

        // The whole SelmeMex step, including the consent push, is skipped when the global config
        // disables it.
        if (adEngineContext.selmemex.enabled) {
            // Setup SelmeMex
            val advManager = advManagerState
            val configId: String? = selmeMexConfigId
            if (configId != null) {
                advManager.logger.info("Setup SelmeMex")
                val selmeMexManager = SelmeMexLoggerHolder()
                val selmeMexLogger = selmeMexManager.logger
                selmeMexLogger.info("Init SelmeMexManager ")
                try {
                    // Exceptions thrown synchronously by the SelmeMex setup are logged and
                    // reported to onInitSelmeMex with false.
                    val configuration = LRAtsConfiguration(configId, false, false, "")
                    // onInitSelmeMex is passed on to SelmeMexInitCallback. Only the synchronous
                    // failure path below calls it directly here.
                    val callback = SelmeMexInitCallback(configId, onInitSelmeMex, selmeMexManager)
                    LRAtsManager.initialize(configuration, callback)
                } catch (exception: Exception) {
                    selmeMexLogger.error(exception.message)
                    onInitSelmeMex(false)
                }
            } else {
                advManager.logger.error("SelmeMex not initialized, config are null or is not enabled")
            }
            val consentStatus = consentManager?.isConsentGiven()
            // Consent is pushed whether or not the SelmeMex init above succeeded.
            advManagerState.setConsent(consentManager?.getConsentString(), consentStatus)
        } else {
            logger.info("SelmeMex is disabled by Global Configuration: Skipping 'initSelmeMex' operation")
        }
    }

    /**
     * Starts the TTL timer for the given profiling data, cancelling the running one
     */
    fun startTtlTimer(profilingData: ProfilingData?) {
        // Keep reference of profiling data for the future adv query
        this.profilingData = profilingData
        // A null argument only clears profilingData. The listener and any running timer are left
        // as they are.
        profilingData?.let {
            // Keep reference of listener to callback result of timer
            profilingUserListener = it.listener
            // Init timer
            logger.debug("Starting TTL Timer for $it")
            // The previous timer is cancelled before the new one is launched, so a restart never
            // leaves the old job referenced here.
            ttlTimerJob?.cancel(CancellationException("ProfilingData is changed, current ttl timer is invalid and must be stopped"))
            ttlTimerJob = this.coroutineScope.launch {
                // This runs the top-level ttlTimerJob function, not the field of the same name,
                // with this instance and the new data.
                ttlTimerJob(this@Maor, it)
            }
        }
    }

    /**
     * Null while no consent manager is set up; true until the user has given an answer that the
     * CMP stored (no consent string yet), so ads wait for the consent screen.
     */
    fun shouldShowCmp(): Boolean? {
        // A missing CMP storage counts the same as an empty consent string and yields true.
        if (consentManager == null) return null
        return GartetroCMP.getStorage()?.consentString.isNullOrEmpty()
    }

    fun isConsentGiven(): Boolean?{
        logger.info("shouldGetConsent")
        val manager = consentManager
        return if(manager != null){
            // hasConsent is read twice, once for this log and once for the returned value.
            manager.logger.info("shouldGetConsent ${GartetroCMP.hasConsent()}")
            // This returns null when no consent manager is set. Otherwise it reads consent
            // straight from GartetroCMP.
            GartetroCMP.hasConsent()
        }else{
            null
        }
    }

    /**
     * The new consent string and status reach advManagerState before the app's own listener is
     * told, so the engines see the new consent first. advManagerState must already be set.
     */
    override fun onConsentChanged() {
        logger.info("onConsentChanged")
        val consentStatus = consentManager?.isConsentGiven()
        advManagerState.setConsent(consentManager?.getConsentString(), consentStatus)
        consentListener?.onConsentChanged()
    }

    /**
     * Start weak profiling
     *
     * @param ttlSeconds is the time to live of the profiling
     * @param listener is the listener for the event in which profiling is stopped
     */
    fun startWeakProfiling(sex : String, age : String, isUnderage : Boolean, thcIdentifiers : String?, ttlSeconds: Long, listener: ProfilingDataListener) {
        logger.debug("Start weak profiling with sex $sex, age $age, isUnderage $isUnderage and ttl $ttlSeconds")
        // Build raw identifier string
        var identifier: String? = null
        // Worked example: "ab.cd%7Cef" becomes "ab.cd|ef", the part before '|' is "ab.cd", and the
        // part before '.' is "ab". A null thcIdentifiers leaves identifier null.
        thcIdentifiers?.let {
            // Keep the first part before '|' and then before '.'
            identifier = it.replace("%7C","|").split("|").firstOrNull()?.split(".")?.firstOrNull()
        }

        // Starting the timer also replaces profilingData and the listener, and cancels any earlier
        // timer.
        startTtlTimer(ProfilingData(age, sex, isUnderage, identifier, ttlSeconds, listener))

    }

    /**
     * Kept by code shrinkers, so callers can still reach instance and singleton by name.
     */
    @Keep
    companion object {
        /**
         * lazy is synchronized by default, and InstanceHolder builds its Maor once, so every
         * caller gets the same instance.
         */
        val instance: Maor by lazy { InstanceHolder.instance }

        /**
         * The same singleton, for callers that ask for it by getInstance() (the property's own
         * getter already has that JVM name, so this one is renamed for Java)
         */
        @JvmName("singleton")
        fun getInstance(): Maor = instance


    }

    object InstanceHolder {
        val instance = Maor()
    }
}
