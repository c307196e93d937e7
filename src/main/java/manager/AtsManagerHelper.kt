package manager

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.camera.core.impl.m1_2
import androidx.lifecycle.ProcessLifecycleOwner
import bloomfilter.BloomFilterRepository
import bloomfilter.BloomFilterSync
import cache.CacheCleaner
import callbacks.LREnvelopeListener
import callbacks.LRInitCallback
import callbacks.PendingCallback
import com.selmemex.ats.LRBackgroundObserver
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.SdkStatus
import database.ATSDatabaseHolder
import filters.FilterStore
import geolocation.GeolocationClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.logError
import logging.logNotice
import logging.logVerbose
import network.NetworkApi
import preferences.PreferenceStore
import app.deals.dao.EnvelopeRepository
import storage.FileStore
import testing.TestBloomFilterSync
import testing.TestCacheCleaner
import testing.TestConfigurationClient
import testing.TestEnvelopeApi
import testing.TestFileStore
import testing.TestGeolocationClient
import app.logging3.ConsentChecker
import utils.Constants
import utils.LogFileHandler
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.LogManager
import kotlin.properties.Delegates

/**
 * Holds the SDK state together with its initialization, consent, bloom filter and reset steps.
 */
object AtsManagerHelper {
    var appContext: Context? = null
    var configuration: LRAtsConfiguration? = null
    var fileStore: FileStore? = null
    var configurationClient: ConfigurationClient? = null
    var envelopeRepository: EnvelopeRepository? = null
    var preferenceStore: PreferenceStore? = null
    var consentChecker: ConsentChecker? = null
    var databaseHolder: ATSDatabaseHolder? = null
    var bloomFilterSync: BloomFilterSync? = null
    var cacheCleaner: CacheCleaner? = null
    var connectivityChecker: m1_2? = null
    var preferenceListener: PreferenceListener? = null

    /**
     * Status of bloom filter.
     */
    var bloomFilterStatus: BloomFilterSyncStatus? = null

    /**
     * Status of DealIDs.
     */
    var dealIdStatus: DealIDStatus? = null

    /**
     * Stores user's current country (geolocation).
     */
    var userCountry: String? = null

    /**
     * True if it's within the GDPR region.
     */
    var gdprApplies: Boolean? = null

    /**
     * True if it's within the CCPA region.
     */
    var ccpaApplies: Boolean? = null
    /**
     * Assigning the same value does nothing. True sets DISABLED, dispatches DISABLED and cancels
     * all four jobs; false only returns the status to NOT_INITIALIZED, so initialize() has to run
     * again before use.
     */
    internal var isDisabled: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            if (new) {
                sdkStatus = SdkStatus.DISABLED
                dispatchEvent(LREvent.DISABLED)
                cancelJobs()
                logNotice("SDK has been disabled")
            } else {
                sdkStatus = SdkStatus.NOT_INITIALIZED
                logNotice("SDK has been enabled. Please initialize it in order to start using it again.")
            }
        }
    }
    /**
     * Read by hasConsent() only when GDPR does not apply; resetSdk() sets it back to false.
     */
    var consentReset: Boolean = false

    /**
     * Status of SDK initialization.
     */
    var initializing: Boolean = false

    /**
     * Current status of SDK.
     */
    var sdkStatus: SdkStatus = SdkStatus.NOT_INITIALIZED
    val backgroundObserver = LRBackgroundObserver()
    /**
     * Drained by invokeCallbacks(), so each entry runs at most once; null entries are skipped.
     */
    val pendingCallbacks = ArrayList<PendingCallback?>()
    /**
     * Each identifier's listener list is removed as a whole when notified, so a listener fires
     * once per request.
     */
    val envelopeCallbacks = ConcurrentHashMap<LRIdentifierData, ArrayList<LREnvelopeListener>>()
    /**
     * Each new envelope request replaces envelopeJob, so cancelJobs() reaches only the latest one.
     */
    var initJob: Job? = null
    var consentJob: Job? = null
    var bloomFilterJob: Job? = null
    var envelopeJob: Job? = null

    /**
     * Sets sdkStatus to READY, reports success to initCallback and dispatches LREvent.READY.
     */
    fun markReady(initCallback: LRInitCallback?) {
        // The status is set before the callback runs, so the callback already sees READY.
        sdkStatus = SdkStatus.READY
        logVerbose("SDK status: $sdkStatus")
        initCallback?.onComplete(true, null)
        dispatchEvent(LREvent.READY)
    }

    /**
     * Looks up the user's country and checks it against the ATS enabled countries of the configuration.
     * Throws if the device is offline.
     */
    suspend fun fetchUserCountry(): Boolean {
        // A missing configuration or country list makes the result false.
        val countriesWithATS = configurationClient?.atsConfiguration?.atsEnabledCountries
        logVerbose("ATS enabled countries are: $countriesWithATS")
        val connMgr = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo: NetworkInfo? = connMgr?.activeNetworkInfo
        // A missing ConnectivityManager or no active network counts as offline. In initialize()
        // this exception skips markReady() and reports failure to initCallback.
        if (networkInfo?.isConnectedOrConnecting != true) {
            throw (IllegalArgumentException("Device is in offline mode. Unable to determine if device country is enabled in ATS placement."))
        }
        val geolocationClient = if (configuration?.isTestMode == true) {
            TestGeolocationClient(NetworkApi("https://geo.example"))
        } else {
            GeolocationClient(NetworkApi("https://geo.example"))
        }
        val geolocation = geolocationClient.fetchGeolocation()
        // Overwritten even with null, which makes every later region lookup false.
        userCountry = geolocation?.country
        logVerbose("User country is: $userCountry")
        // initialize() ignores this value; only the offline exception affects initialization.
        return countriesWithATS?.contains(userCountry) == true
    }

    /**
     * Calls BloomFilterSync.setUp() and sets bloomFilterStatus based on the returned status.
     * Then, dispatches the corresponding event (LREvent.SYNC_FULL, LREvent.SYNC_PARTIAL or LREvent.SYNC_ERROR).
     */
    suspend fun syncBloomFilter(): DealIDStatus {
        // A missing bloomFilterSync is treated as ERROR.
        val dealStatus = bloomFilterSync?.setUp(connectivityChecker?.c() == false) ?: DealIDStatus.ERROR
        when (dealStatus) {
            DealIDStatus.FULL -> {
                bloomFilterStatus = BloomFilterSyncStatus.FULL
                dispatchEvent(LREvent.SYNC_FULL)
            }

            DealIDStatus.PARTIAL -> {
                bloomFilterStatus = BloomFilterSyncStatus.PARTIAL
                dispatchEvent(LREvent.SYNC_PARTIAL)
            }

            else -> {
                // Only the error path drains pendingCallbacks; FULL and PARTIAL leave them queued.
                bloomFilterStatus = BloomFilterSyncStatus.ERROR
                invokeCallbacks(bloomFilterStatus, null)
                dispatchEvent(LREvent.SYNC_ERROR)
            }
        }
        return dealStatus
    }

    /**
     * Sets gdprApplies or ccpaApplies value depending on their region and whether country (geolocation) can be retrieved through API or locale.
     */
    fun loadConsentRegulations() {
        // The allCountries flag wins; the country list is checked only when the flag is false or
        // missing.
        gdprApplies = configurationClient?.atsConfiguration?.geoTargeting?.gdpr?.allCountries ?: false
        logVerbose("GDPR applies from configuration(allCountries): $gdprApplies")
        if (gdprApplies != true) {
            gdprApplies = isCountryInRegion(true)
        }
        // CCPA is evaluated only when GDPR does not apply, so ccpaApplies keeps its previous value
        // (null after a reset) when GDPR applies.
        if (gdprApplies != true) {
            ccpaApplies = configurationClient?.atsConfiguration?.geoTargeting?.ccpa?.allCountries ?: false
            logVerbose("CCPA applies from configuration(allCountries): $ccpaApplies")
            if (ccpaApplies != true) {
                ccpaApplies = isCountryInRegion(false)
            }
        }
    }

    /**
     * Loads ATS configuration from API or local storage.
     * Throws if no appId is set, or if loading failed and the last successful check is missing or too old.
     */
    suspend fun loadConfiguration() {
        val configurationId = configuration?.configurationId
        // Pending callbacks are drained on the main thread before the exception leaves, so waiting
        // callers are released even though init fails.
        if (configurationId.isNullOrEmpty()) {
            val error = LRError("No appId provided!")
            CoroutineScope(Dispatchers.Main).launch {
                invokeCallbacks(null, error)
            }
            throw (IllegalArgumentException("No appId provided!"))
        }
        // If the fetch fails, a recent earlier successful check still lets initialization
        // continue.
        val configurationLoaded = configurationClient?.fetchConfiguration() ?: false
        if (!configurationLoaded) {
            val lastChecked = preferenceStore?.let {
                PreferenceStore.getString(it.atsPreferences, Constants.PreferenceKey.APP_ID_DATE_CHECKED_KEY.value)
            }
            // A previous successful check stays valid for 14 days.
            if (lastChecked.isNullOrEmpty() ||
                Calendar.getInstance().time.time - lastChecked.toLong() > 1209600000L
            ) {
                val error = LRError("Failed to validate. Provide valid appId!")
                CoroutineScope(Dispatchers.Main).launch {
                    invokeCallbacks(null, error)
                }
                throw IllegalArgumentException("Failed to validate. Provide valid appId!")
            }
        }
        logVerbose("Configuration loaded.")
        // The timestamp is rewritten even when the fetch failed inside the window, so each such
        // start restarts the 14 days.
        preferenceStore?.let {
            val now = Calendar.getInstance().time.time.toString()
            it.atsPreferences?.edit()?.putString(Constants.PreferenceKey.APP_ID_DATE_CHECKED_KEY.value, now)?.apply()
        }
        // False when no configuration was loaded.
        LogFileHandler.isLoggingEnabled = configurationClient?.atsConfiguration?.isLoggingEnabled == true
    }

    /**
     * Checks if the currently logged-in user has consent based on the existing ATS configuration.
     * The return value depends on whether consentChecker exists and/or the current test mode setup.
     *
     * @return A Boolean value indicating if the user has consent.
     */
    fun hasConsent(): Boolean {
        logVerbose("Checking consent...")
        // Test mode grants consent before any region check.
        if (configuration?.isTestMode == true) return true
        return when {
            // GDPR is checked first and reads the IAB strings fresh on each call; a missing
            // checker means no consent.
            gdprApplies == true -> {
                consentChecker?.hasGDPRConsent(
                    preferenceStore?.let {
                        PreferenceStore.getString(it.defaultPreferences, Constants.IABConsentString.IABTCF_VENDOR_CONSENTS_KEY.value)
                    },
                    preferenceStore?.let {
                        PreferenceStore.getString(it.defaultPreferences, Constants.IABConsentString.IABTCF_PURPOSE_CONSENTS_KEY.value)
                    }
                ) ?: false
            }

            // Reached only when GDPR does not apply. It clears both region flags and grants
            // consent, taking precedence over CCPA.
            consentReset -> {
                gdprApplies = null
                ccpaApplies = null
                true
            }

            ccpaApplies == true -> {
                consentChecker?.hasCCPAConsent(preferenceStore?.getCcpaConsent()) ?: false
            }

            else -> {
                // Outside both regions the user has no consent.
                false
            }
        }
    }

    /**
     * Fetches and syncs the bloom filters and stores the resulting bloomFilterStatus.
     *
     * @return false without an API key when isAtsAllowed() is false, true when isAtsAllowed() is true,
     * otherwise true unless the resulting status is FULL.
     */
    suspend fun updateBloomFilterStatus(): Boolean {
        // isAtsAllowed() is read twice, so a configuration change between the calls changes the
        // outcome.
        if (!hasApiKey() && !isAtsAllowed()) return false
        if (isAtsAllowed()) return true
        bloomFilterSync?.fetchFilters()
        bloomFilterStatus = bloomFilterSync?.syncFilters(connectivityChecker?.c() == false)

        // A missing sync leaves the status null, which is not FULL, so the caller goes on to
        // syncBloomFilter().
        return bloomFilterStatus != BloomFilterSyncStatus.FULL
    }

    /**
     * Cancels all jobs.
     */
    fun cancelJobs() {
        initJob?.cancel()
        consentJob?.cancel()
        envelopeJob?.cancel()
        bloomFilterJob?.cancel()
    }

    /**
     * Launches a main-thread coroutine for the given event.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dispatchEvent(event: LREvent) {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }

    /**
     * Sends envelope callbacks to the waiting callbacks and removes the callbacks because they are not needed anymore after executing them.
     */
    fun notifyEnvelopeCallbacks(envelope: Envelope?, error: LRError?, identifierData: LRIdentifierData) {
        // Holding the map lock makes the read and removal one step. The list is detached first, so
        // listeners registered from inside a callback go into a new list and are not run here.
        synchronized(envelopeCallbacks) {
            val callbacks = envelopeCallbacks[identifierData]
            envelopeCallbacks.remove(identifierData)
            callbacks?.forEach { listener ->
                listener.onComplete(envelope, error)
                // Logged once per listener, not once per notification.
                if (configurationClient?.atsConfiguration?.isPlacementApproved == false) {
                    logNotice("Placement is not approved yet. Returned envelope is not functional and it's for test purposes only.")
                }
            }
        }
    }

    /**
     * Invokes and clears all pending callbacks.
     */
    fun invokeCallbacks(bloomFilterSyncStatus: BloomFilterSyncStatus?, error: LRError?) {
        // Copy and clear before running, so callbacks queued while these run stay for the next
        // drain instead of running now or being lost.
        ArrayList<PendingCallback?>().apply {
            addAll(pendingCallbacks)
            pendingCallbacks.clear()
        }.run {
            forEach {
                it?.invoke()
            }
        }
    }

    /**
     * Checks if an API key exists and has at least one character.
     *
     * @return A Boolean value denoting whether an API key exists.
     */
    fun hasApiKey(): Boolean {
        // An empty key counts as no key.
        return configuration?.apiKey?.isNotEmpty() == true
    }

    /**
     * @return false only when a production configuration has an approved placement.
     */
    fun isAtsAllowed(): Boolean {
        // A null configuration or missing ATS configuration also counts as allowed, as does test
        // mode.
        return !(configuration?.isTestMode == false && configurationClient?.atsConfiguration?.isPlacementApproved == true)
    }

    /**
     * Requests an envelope for the given hashed identifiers in the background and passes the result to the waiting callbacks.
     *
     * @param map  The map of hashed identifiers to use for API request.
     * @param i    Remaining worker iterations for the envelope request.
     * @param data The LRIdentifierData object that contains the identifier data.
     */
    fun getEnvelopeForIdentifier(map: HashMap<String, String>, i: Int, data: LRIdentifierData) {
        // An empty map fails at once without starting a job; listeners for this data are notified
        // and removed.
        if (map.isEmpty()) {
            logError("All identifiers provided are null or empty")
            notifyEnvelopeCallbacks(null, LRError("All identifiers provided are null or empty"), data)
            return
        }
        // Starts on the main thread; the network call moves to IO inside the job.
        envelopeJob = CoroutineScope(Dispatchers.Main).launch {
            EnvelopeFetchJob(data, map, i).run(this)
        }
    }

    /**
     * Resets the SDK to default values.
     * The corresponding event will be dispatched to notify that SDK has been reset.
     */
    fun resetSdk() {
        cancelJobs()
        // Removes every PreferenceKey, including the last-checked date, so the next
        // loadConfiguration() needs a successful fetch.
        Constants.PreferenceKey.values().forEach {
            preferenceStore?.atsPreferences?.edit()?.remove(it.value)?.apply()
        }
        sdkStatus = SdkStatus.NOT_INITIALIZED
        gdprApplies = null
        ccpaApplies = null
        consentReset = false
        // Forces the configuration to be fetched again.
        configurationClient?.atsConfiguration = null
        // File and database deletion finish after this method returns; RESET is dispatched before
        // they complete.
        CoroutineScope(Dispatchers.IO).launch {
            ResetSdkCoroutine().run()
        }
        dispatchEvent(LREvent.RESET)
        logVerbose("SDK reset finished.")
        // Log folder deletion is also asynchronous and may remove the message just logged.
        resetLogFiles()
    }

    /**
     * Deletes the log folder in the background.
     */
    private fun resetLogFiles() {
        CoroutineScope(Dispatchers.IO).launch {
            ResetLogCoroutine().run()
        }
    }

    /**
     * @param isGdpr - True to check the GDPR countries, false to check the CCPA countries.
     * @return A Boolean value indicating if the currently logged-in user is located within a privacy region.
     */
    fun isCountryInRegion(isGdpr: Boolean): Boolean {
        logVerbose("Your country and region is: $userCountry")
        val geoTargeting = when {
            isGdpr -> configurationClient?.atsConfiguration?.geoTargeting?.gdpr
            else -> configurationClient?.atsConfiguration?.geoTargeting?.ccpa
        }
        // A missing country list or unknown country gives false.
        return geoTargeting?.countries?.contains(userCountry) ?: false
    }

    /**
     * Initialization process of ATS Manager.
     */
    fun initialize(
        configuration: LRAtsConfiguration?,
        initCallback: LRInitCallback?
    ) {
        // Clears every root handler, including ones added by the host app or an earlier call, so
        // repeated initialization leaves exactly one file handler.
        val javaLogger = LogManager.getLogManager().getLogger("")
        val fileHandler = LogFileHandler()
        for (handler in javaLogger.handlers) {
            //to avoid adding duplicated handlers
            javaLogger.removeHandler(handler)
        }
        javaLogger.addHandler(fileHandler)
        javaLogger.level = Level.FINE

        this.configuration = configuration
        LogFileHandler.isInternalEnabled = configuration?.logToFileEnabled

        // appContext must be set before initialize(); this path and the ones below are built from
        // it.
        LogFileHandler.logFolderPath = File("${appContext?.filesDir?.absolutePath}/logs/")
        if (configuration?.logToFileEnabled == true) {
            logNotice("Logging is enabled. Location of the log files is ${appContext?.filesDir?.absolutePath}/logs/")
        } else {
            // With file logging off, existing log files are deleted.
            resetLogFiles()
        }

        // Each dependency is built only when null, so a later initialize() keeps the earlier
        // instances and their test-mode choice.
        if (preferenceStore == null) {
            preferenceStore = PreferenceStore(
                l2.a_2.a(appContext),
                appContext?.applicationContext?.getSharedPreferences(
                    "com.selmemex.ats.preferences",
                    Context.MODE_PRIVATE
                )
            )
        }
        if (fileStore == null) {
            appContext?.let {
                fileStore = if (configuration?.isTestMode == true) {
                    TestFileStore(it)
                } else {
                    FileStore(it)
                }
            }
        }
        if (configurationClient == null) {
            // configuration must be non-null the first time. This throws outside initJob, so
            // initCallback is not called.
            val configurationBaseUrl = "https://config.example/${configuration!!.configurationId}/"
            val configurationApi = NetworkApi(configurationBaseUrl)
            configurationClient = if (configuration.isTestMode) {
                TestConfigurationClient(configurationApi, fileStore, preferenceStore)
            } else {
                ConfigurationClient(configurationApi, fileStore, preferenceStore)
            }
        }
        // Captures the consent strings at creation; GDPR checks pass fresh values anyway.
        if (consentChecker == null) {
            val consent = preferenceStore?.getCcpaConsent()
            val purposeConsent = preferenceStore?.let {
                PreferenceStore.getString(it.defaultPreferences, Constants.IABConsentString.IABTCF_PURPOSE_CONSENTS_KEY.value)
            }
            val vendorConsent = preferenceStore?.let {
                PreferenceStore.getString(it.defaultPreferences, Constants.IABConsentString.IABTCF_VENDOR_CONSENTS_KEY.value)
            }
            consentChecker = ConsentChecker(consent, purposeConsent, vendorConsent)
        }
        if (databaseHolder == null) {
            appContext?.let {
                databaseHolder = ATSDatabaseHolder(it, configuration?.isTestMode == true)
            }
        }
        if (envelopeRepository == null) {
            val api = if (configuration?.isTestMode == true) {
                TestEnvelopeApi(
                    NetworkApi("https://envelope.example/api/"),
                    preferenceStore,
                    configurationClient
                )
            } else {
                null
            }
            envelopeRepository = EnvelopeRepository(api, databaseHolder, configurationClient)
        }
        if (bloomFilterSync == null) {
            val bloomFilterRepository = BloomFilterRepository(
                configurationClient,
                configuration,
                NetworkApi("https://filters.example/bloom-filters-mobile/"),
                appContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?,
                appContext?.contentResolver,
                File("${appContext?.filesDir?.absolutePath}/bloom_filters/")
            )
            this.bloomFilterSync = if (configuration?.isTestMode == true) {
                TestBloomFilterSync(bloomFilterRepository, FilterStore(databaseHolder), fileStore)
            } else {
                BloomFilterSync(bloomFilterRepository, FilterStore(databaseHolder), fileStore)
            }
        }
        if (cacheCleaner == null) {
            cacheCleaner = if (configuration?.isTestMode == true) {
                TestCacheCleaner(databaseHolder)
            } else {
                CacheCleaner(databaseHolder)
            }
        }
        if (connectivityChecker == null) {
            connectivityChecker = m1_2(
                appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            )
        }
        // Watches the CCPA and IAB TCF consent keys in the default preferences.
        preferenceListener = PreferenceListener(
            arrayListOf(
                Constants.IABConsentString.IAB_CCPA_KEY.value,
                Constants.IABConsentString.IABTCF_PURPOSE_CONSENTS_KEY.value,
                Constants.IABConsentString.IABTCF_VENDOR_CONSENTS_KEY.value
            )
        )
        val localPreferences = l2.a_2.a(appContext)
        localPreferences?.registerOnSharedPreferenceChangeListener(preferenceListener)

        val mainDispatcher = Dispatchers.Main
        CoroutineScope(mainDispatcher).launch {
            // Lifecycle observers must be added on the main thread.
            ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundObserver)
        }
        // The order matters: configuration supplies the country list and geo targeting, and the
        // country must be known before regions are resolved. Cancelling this job also lands in the
        // catch, since CancellationException is an Exception, and is reported as a failure.
        initJob = CoroutineScope(mainDispatcher).launch {
            try {
                loadConfiguration()
                fetchUserCountry()
                loadConsentRegulations()
                markReady(initCallback)
            } catch (e: Exception) {
                initCallback?.onComplete(false, LRError(e.message ?: ""))
            }
        }
        CoroutineScope(mainDispatcher).launch {
            // join() also returns after failure or cancellation, so the bloom filter step runs
            // either way.
            initJob?.join()
            if (updateBloomFilterStatus()) {
                syncBloomFilter()
            }
        }
    }
}
