/*
 * Runs the app's ad slots on Google Mobile Ads, with optional Criteo and Prebid bids: two
 * refreshing listing slots, one display banner and two interstitials. AdvertisingManager holds one
 * instance per slot and pushes settings to all of them. applyUserSettings sets targeting, theme
 * and bidder switches, setAskingGartetro blocks new loads, and refreshListener decides when
 * listing slots may reload. Each load builds a request from the shared GenericAd state and lets
 * the enabled bidders add keys. An IO coroutine then polls until both bidders answer or the
 * timeout passes, and the load runs on the manager's main-thread scope. ListingAd keeps the shown
 * ad plus the one it replaced, schedules its next load on a java.util.Timer, and falls back to a
 * remote-config placeholder when a load fails.
 */
package it.iol.mail.backend.advertising

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.InterstitialAdUnit
import com.criteo.publisher.model.NativeAdUnit
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartetro.iab.GartetroCMP
import it.telberio.virgiliomailapp.R
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.backend.notification.NotificationUtils
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.util.ColorGenerator
import java.net.HttpCookie
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import timber.log.Timber

class AdvertisingManager(
    private val application: Application,
    internal val appContext: Context,
    private val messagesManager: MessagesManager,
) {
    companion object {
        /**
         * The top listing slot requests LARGE_BANNER (320x100), which is why that unit bids Prebid
         * at 320x100 in getListingAdView.
         */
        private val largeBannerSizes = arrayOf(AdSize.LARGE_BANNER)
        /**
         * The middle listing and display slots both request MEDIUM_RECTANGLE (300x250), the size
         * their Criteo and Prebid bids use.
         */
        private val middleAdSizes = arrayOf(AdSize.MEDIUM_RECTANGLE)
        private val displayAdSizes = arrayOf(AdSize.MEDIUM_RECTANGLE)

        /**
         * Configures the Prebid SDK globally with the application context: geolocation sharing and
         * server debug off, an account id, a custom server host, a bid timeout, and then the
         * consent signal.
         */
        fun initPrebid(applicationContext: Context) {
            PrebidMobile.setApplicationContext(applicationContext)
            PrebidMobile.setShareGeoLocation(false)
            PrebidMobile.setPbsDebug(false)
            PrebidMobile.setPrebidServerAccountId("PREBID_ACCOUNT_ID")
            val host = Host.CUSTOM
            host.setHostUrl("https://ib.adnxs.com/openrtb2/prebid")
            PrebidMobile.setPrebidServerHost(host)
            PrebidMobile.setTimeoutMillis(2000)
            // The later call wins, so the Prebid timeout ends up at 3000 ms, the same as the
            // bidding wait each slot gets from initialDelay.
            PrebidMobile.setTimeoutMillis(3000L.toInt())
            storeGdprConsent()
        }

        /**
         * Passes whatever GartetroCMP.a().c() returns straight into Prebid's purpose consents.
         * This private method is only called from initPrebid, so the value is read once, at that
         * time.
         */
        private fun storeGdprConsent() {
            val consent = GartetroCMP.a().c()
            TargetingParams.setPurposeConsents(consent)
        }
    }

    /**
     * Id of the user whose settings were last applied. A different id in applyUserSettings
     * destroys every ad first.
     */
    private var currentUserId: String? = null
    /**
     * The listener last accepted by the refreshListener setter. It is kept so the interstitial
     * paths can reinstall it and so a switch to a different listener can be detected.
     */
    private var currentRefreshListener: RefreshListener? = null

    private var initialDelay: Long = 3000
    private var refreshDelay: Long = 180000

    /**
     * SupervisorJob keeps one failed ad coroutine from cancelling the others. The Main dispatcher
     * means every ad load posted to this scope runs on the UI thread.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var activity: Activity? = null

    private var lastRefreshTime: Long = 0

    interface RefreshListener {
        fun shouldRefreshTopAd(): Boolean
        fun shouldRefreshMiddleAd(): Boolean
        fun onTopAdRefresh()
        fun onMiddleAdRefresh()
    }

    /**
     * Setting a listener wires both listing slots to it. The lambdas read refreshListener when
     * they run rather than capturing value, so they always reach the current listener.
     */
    var refreshListener: RefreshListener? = null
        set(value) {
            field = value
            if (value != null) {
                // Switching from one listener to a different one cancels both scheduled refreshes.
                // Reassigning the same instance, as the interstitial paths do, leaves the timers
                // running.
                if (currentRefreshListener != null && value != currentRefreshListener) {
                    topListingAd.cancelTimerTask()
                    middleListingAd.cancelTimerTask()
                    currentRefreshListener = null
                }
                currentRefreshListener = value
                topListingAd.onRefreshCallback = {
                    refreshListener?.onTopAdRefresh()
                }
                topListingAd.refreshCondition = {
                    refreshListener?.shouldRefreshTopAd() ?: false
                }
                middleListingAd.onRefreshCallback = {
                    refreshListener?.onMiddleAdRefresh()
                }
                middleListingAd.refreshCondition = {
                    refreshListener?.shouldRefreshMiddleAd() ?: false
                }
            } else {
                // With no listener, loads are no longer gated and no refresh callback exists.
                // After each load ListingAd's handoff chain then cancels the refresh it just
                // scheduled, unless a pending view callback takes the view.
                topListingAd.onRefreshCallback = null
                topListingAd.refreshCondition = { true }
                middleListingAd.onRefreshCallback = null
                middleListingAd.refreshCondition = { true }
            }
        }

    /**
     * Each listing slot uses the manager's scope and initialDelay (3000 ms) as its bidding
     * timeout, plus ListingAd's default refreshDelay of 180000 ms, a reload every three minutes.
     */
    private val topListingAd =
        ListingAd(
            "/00000000/example_app/listing/top/android",
            appContext,
            scope,
            "PREBID_CONFIG_ID_LISTING_TOP",
            initialDelay,
            largeBannerSizes,
            messagesManager,
        )
    private val middleListingAd =
        ListingAd(
            "/00000000/example_app/listing/middle/android",
            appContext,
            scope,
            "PREBID_CONFIG_ID_LISTING_MIDDLE",
            initialDelay,
            middleAdSizes,
            messagesManager,
        )
    /**
     * The display slot builds a new banner on every getNewDisplayAd call instead of refreshing on
     * a timer.
     */
    private val readDisplayAd =
        DisplayAd(
            "/00000000/example_app/read/display/android",
            appContext,
            scope,
            "PREBID_CONFIG_ID_READ_DISPLAY",
            initialDelay,
            displayAdSizes,
        )
    /**
     * Both interstitials share one Prebid config id but use separate ad units. readInterstitialAd
     * is public so callers can preload it through getInterstitialAd.
     */
    private val sentInterstitialAd =
        InterstitialAd(
            "/00000000/example_app/sent/interstitial/android",
            appContext,
            scope,
            "PREBID_CONFIG_ID_INTERSTITIAL",
            initialDelay,
        )
    val readInterstitialAd =
        InterstitialAd(
            "/00000000/example_app/read/interstitial/android",
            appContext,
            scope,
            "PREBID_CONFIG_ID_INTERSTITIAL",
            initialDelay,
        )

    /**
     * Only compared against SPAM and TRASH before showing an interstitial; null counts as neither.
     */
    private var folderType: IOLFolderType? = null
    private var isInterstitialShowing: Boolean = false
    private var isReadInterstitialPending: Boolean = false
    /**
     * Start time in ms while initializeSDK is waiting for the SDK, reset to -1 once the wait ends
     * either way.
     */
    private var sdkTime: Long? = -1
    /**
     * One entry per mediation adapter, true when that adapter reported READY. It stays empty until
     * initialization reports a status.
     */
    private var gartetroStatus = listOf<Boolean>()

    /**
     * Releases all five slots. Listing slots destroy their views, refresh task and Timer, the
     * display slot destroys its banner, and interstitials drop their loaded ad. Every loading flag
     * is cleared, so the next request can start.
     */
    fun destroyAds() {
        topListingAd.release()
        middleListingAd.release()
        readDisplayAd.release()
        sentInterstitialAd.release()
        readInterstitialAd.release()
    }

    /**
     * Shows the preloaded sent interstitial. onComplete runs when the ad is dismissed or fails to
     * show, or at once if no ad is loaded or no activity is set.
     */
    fun getSentInterstitialAdView(onComplete: () -> Unit) {
        isInterstitialShowing = true
        // The listing refresh callbacks are reinstalled outside the spam and trash folders
        if (folderType != IOLFolderType.SPAM && folderType != IOLFolderType.TRASH) {
            // Reassigning the same listener makes the setter rewire the listing callbacks without
            // cancelling their timers. If no listener was ever set, this takes the setter's null
            // branch.
            refreshListener = currentRefreshListener
        }
        sentInterstitialAd.showInterstitialAd {
            isInterstitialShowing = false
            onComplete.invoke()
        }
    }

    /**
     * Starts MobileAds initialization from a Default-dispatcher coroutine and waits for it on the
     * main scope for about three seconds. The initialized and callbackInvoked flags are meant to
     * keep the SDK listener and the timeout path from both delivering a status to callback.
     */
    fun initializeSDK(
        user: User,
        callback: (InitializationStatus) -> Unit = {},
    ) {
        val gartetroState: Int = user.gartetroState
        // Initialization is skipped when gartetroState is 0 or 1 and the user has profilation.
        val gartetroNotCommittedWithProfilation = (gartetroState == 0 || gartetroState == 1) && user.hasProfilation
        if (!gartetroNotCommittedWithProfilation) {
            scope
                .launch {
                    Timber.d("Initializing SDK")
                    sdkTime = System.currentTimeMillis()
                    var initialized = false
                    var callbackInvoked = false
                    val job =
                        CoroutineScope(Dispatchers.Default)
                            .launch {
                                MobileAds.initialize(appContext) {
                                    Timber.d("SDK Initialized")
                                    initialized = true
                                    gartetroStatus = it.adapterStatusMap.map { it.value.initializationState == AdapterStatus.State.READY }
                                    if (!callbackInvoked) {
                                        callbackInvoked = true
                                        callback.invoke(it)
                                    }
                                }
                            }
                    // Polls every 200 ms from sdkTime, so a silent SDK is given up on after 3000
                    // ms, about 15 checks. A listener that fires at 800 ms ends the loop at the
                    // next check.
                    while (System.currentTimeMillis() < sdkTime!! + 3000 && !initialized) {
                        delay(200)
                    }
                    job.cancel()
                    // On timeout the SDK's current status is used if it has one. If it has none,
                    // the callback is left to the SDK listener.
                    if (!initialized) {
                        Timber.d("SDK did not initialize correctly, loading placeholders instead")
                        val status = MobileAds.getInitializationStatus()
                        if (status != null) {
                            gartetroStatus = status.adapterStatusMap.map { it.value.initializationState == AdapterStatus.State.READY }
                            callbackInvoked = true
                            callback.invoke(status)
                        }
                        sdkTime = -1
                    } else {
                        sdkTime = -1
                    }
                }
        }
    }

    /**
     * Only banner views are paused and resumed; slots whose bannerView is null are skipped by the
     * null-checked calls.
     */
    fun pauseAds() {
        topListingAd.bannerView?.pause()
        middleListingAd.bannerView?.pause()
        readDisplayAd.bannerView?.pause()
    }

    fun resumeAds() {
        topListingAd.bannerView?.resume()
        middleListingAd.bannerView?.resume()
        readDisplayAd.bannerView?.resume()
    }

    /**
     * While the flag is true, every slot refuses to start a load. A load already running is not
     * cancelled.
     */
    fun setAskingGartetro(isAskingGartetro: Boolean) {
        Timber.d("set isAskingGartetro $isAskingGartetro")
        topListingAd.askingGartetro = isAskingGartetro
        middleListingAd.askingGartetro = isAskingGartetro
        readDisplayAd.askingGartetro = isAskingGartetro
        readInterstitialAd.askingGartetro = isAskingGartetro
        sentInterstitialAd.askingGartetro = isAskingGartetro
    }

    /**
     * Cancels both pending refresh tasks and schedules a new one refreshDelay (180000 ms by
     * default) from now for each listing slot, so the next reload is counted from this call.
     */
    fun restartListingTimers() {
        topListingAd.cancelTimerTask()
        middleListingAd.cancelTimerTask()
        topListingAd.launchTimerTaskAsync(topListingAd.refreshDelay)
        middleListingAd.launchTimerTaskAsync(middleListingAd.refreshDelay)
    }

    /**
     * Stores the two SSO targeting values on all five slots. createRequestBuilder reads them when
     * the next request is built.
     */
    private fun updateAdParams(params: Pair<String?, String?>) {
        topListingAd.setSsoTargeting(params)
        middleListingAd.setSsoTargeting(params)
        readDisplayAd.setSsoTargeting(params)
        readInterstitialAd.setSsoTargeting(params)
        sentInterstitialAd.setSsoTargeting(params)
    }

    /**
     * Pushes one user's settings to every slot. It destroys the ads when the user changes, may
     * prompt for notifications, turns placeholder mode off, and sets SSO targeting, theme and
     * bidder switches. All of these take effect from the next load.
     */
    fun applyUserSettings(
        context: Context,
        user: User,
    ) {
        currentUserId?.let {
            if (it != user.userId) {
                destroyAds()
            }
        }
        currentUserId = user.userId

        if (!GartetroCMP.b() && !NotificationUtils.isNotificationEnabled(appContext)) {
            NotificationUtils.showEnableNotificationDialog(appContext)
        }

        topListingAd.usePlaceholder = false
        middleListingAd.usePlaceholder = false
        readDisplayAd.usePlaceholder = false
        readInterstitialAd.usePlaceholder = false
        sentInterstitialAd.usePlaceholder = false

        var ssoTargeting: Pair<String?, String?>? = null
        // Targeting comes from the LIB_ADV_CK cookie split on '-': "aa-bb" gives ("aa","bb"), "aa"
        // gives ("aa", null), and "aa-bb-cc" drops "cc". If several cookies match, the last one
        // wins. Without a match, or when GartetroCMP.b() is false, both values are reset to null,
        // so targeting from an earlier user is not kept.
        if (GartetroCMP.b() && user.cookies != null) {
            user.cookies!!.forEach { c: HttpCookie ->
                if (c.name.equals("LIB_ADV_CK", true)) {
                    val sparms = c.value.split("-")
                    ssoTargeting = Pair(sparms.getOrNull(0), sparms.getOrNull(1))
                }
            }
        }
        if (ssoTargeting != null) {
            updateAdParams(ssoTargeting!!)
        } else {
            updateAdParams(Pair(null, null))
        }

        val isDarkTheme = Variables.isDarkTheme(context)
        topListingAd.darkTheme = isDarkTheme
        middleListingAd.darkTheme = isDarkTheme
        readDisplayAd.darkTheme = isDarkTheme
        readInterstitialAd.darkTheme = isDarkTheme
        sentInterstitialAd.darkTheme = isDarkTheme

        (application as IOLMailApplication).run {
            isPrebidEnabled().let {
                topListingAd.prebidEnabled = it
                middleListingAd.prebidEnabled = it
                readDisplayAd.prebidEnabled = it
                readInterstitialAd.prebidEnabled = it
                sentInterstitialAd.prebidEnabled = it
            }
            isCriteoEnabled().let {
                topListingAd.criteoEnabled = it
                middleListingAd.criteoEnabled = it
                readDisplayAd.criteoEnabled = it
                readInterstitialAd.criteoEnabled = it
                sentInterstitialAd.criteoEnabled = it
            }
        }
    }

    /**
     * Acts only while a show is pending. The flag is cleared before showing, so each pending
     * request leads to at most one attempt. When no ad or activity is ready, the completion just
     * resets isInterstitialShowing.
     */
    fun showReadInterstitial() {
        if (isReadInterstitialPending) {
            isReadInterstitialPending = false
            isInterstitialShowing = true
            // The listing refresh callbacks are reinstalled outside the spam and trash folders
            if (folderType != IOLFolderType.SPAM && folderType != IOLFolderType.TRASH) {
                refreshListener = currentRefreshListener
            }
            readInterstitialAd.showInterstitialAd {
                isInterstitialShowing = false
            }
        }
    }

    /**
     * Shared state for every slot: request targeting, the gates askingGartetro, usePlaceholder and
     * loading, and the bidder switches. The manager sets them, and a load reads them when it
     * starts. timeoutMillis is how long a load waits for the bidders.
     */
    abstract class GenericAd(
        val adUnitId: String,
        val context: Context,
        val scope: CoroutineScope,
        val configId: String,
        var timeoutMillis: Long,
    ) {
        var ssoTargeting1: String? = null
        var ssoTargeting2: String? = null
        var darkTheme: Boolean = false
        var askingGartetro: Boolean = false
        var usePlaceholder = false
        var activity: Activity? = null
        var loading: Boolean = false
        var prebidEnabled: Boolean = false
        var criteoEnabled: Boolean = false

        /**
         * Clearing loading after destroy lets a request made right after a release start a new
         * load.
         */
        open fun release() {
            destroy()
            loading = false
        }

        protected abstract fun destroy()

        /**
         * Builds a fresh request for each load. The SSO keys are added only when present, and the
         * theme key always is. The bidders then add their own keys to this same builder before
         * build() is called.
         */
        protected fun createRequestBuilder(): AdManagerAdRequest.Builder {
            val requestBuilder = AdManagerAdRequest.Builder()

            if (ssoTargeting1 != null) {
                requestBuilder.addCustomTargeting("adv_sso1", ssoTargeting1)
            }
            if (ssoTargeting2 != null) {
                requestBuilder.addCustomTargeting("adv_sso2", ssoTargeting2)
            }

            requestBuilder.addCustomTargeting("adv_app_theme", if (darkTheme) "dark" else "light")

            return requestBuilder
        }

        fun setSsoTargeting(params: Pair<String?, String?>) {
            this.ssoTargeting1 = params.first
            this.ssoTargeting2 = params.second
        }
    }

    /**
     * Preloads one full-screen ad with getInterstitialAd and shows it with showInterstitialAd. The
     * loaded ad is kept until it is shown, fails to show, or the slot is released.
     */
    class InterstitialAd(
        adUnitId: String,
        context: Context,
        scope: CoroutineScope,
        configId: String,
        timeoutMillis: Long,
    ) : GenericAd(adUnitId, context, scope, configId, timeoutMillis) {
        internal var interstitialAd: AdManagerInterstitialAd? = null

        override fun destroy() {
            interstitialAd = null
        }

        fun getInterstitialAd() {
            Timber.d("preloading interstitial $adUnitId isAskingGartetro: $askingGartetro")
            if (!askingGartetro) {
                if (!usePlaceholder) {
                    // loading is set here and cleared when the load fails, when the ad is shown
                    // or fails to show, or by release(); until then further calls do nothing.
                    if (!loading) {
                        loading = true
                        val requestBuilder = createRequestBuilder()
                        var criteoLoaded = false
                        // Criteo and Prebid are asked in parallel, and each callback sets its own
                        // flag. A disabled bidder counts as done, so with both disabled the
                        // request goes out on the first check.
                        if (criteoEnabled) {
                            Criteo.getInstance().loadBid(InterstitialAdUnit(adUnitId)) { bid ->
                                bid?.let { Criteo.getInstance().enrichAdObjectWithBid(requestBuilder, it) }
                                criteoLoaded = true
                            }
                        } else {
                            criteoLoaded = true
                        }

                        var prebidLoaded = false
                        if (prebidEnabled) {
                            org.prebid.mobile.InterstitialAdUnit(configId)
                                .fetchDemand { _, keywords ->
                                    keywords?.forEach { (key, value) -> requestBuilder.addCustomTargeting(key, value) }
                                    prebidLoaded = true
                                }
                        } else {
                            prebidLoaded = true
                        }

                        // Wait for the bidders until the timeout, then load on the ad scope
                        CoroutineScope(Dispatchers.IO).launch {
                            // With timeoutMillis 3000, a Criteo answer at 500 ms with Prebid
                            // disabled frees the loop at the next 200 ms poll. With no answer, the
                            // loop stops after about 3000 ms and the request is sent with whatever
                            // keys have been added by then.
                            val endTime = System.currentTimeMillis() + timeoutMillis
                            while (isActive && System.currentTimeMillis() <= endTime && (!criteoLoaded || !prebidLoaded)) {
                                delay(200)
                            }
                            if (isActive) {
                                scope.launch {
                                    val adLoadCallback =
                                        object : AdManagerInterstitialAdLoadCallback() {
                                            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                                                // The ad is only stored here; showing it is left to
                                                // showInterstitialAd.
                                                interstitialAd = ad
                                            }

                                            override fun onAdFailedToLoad(error: LoadAdError) {
                                                loading = false
                                            }
                                        }
                                    AdManagerInterstitialAd.load(context, adUnitId, requestBuilder.build(), adLoadCallback)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Needs both a loaded ad and an activity, because show takes an Activity. Otherwise
         * onComplete runs immediately, so callers always get their completion.
         */
        fun showInterstitialAd(onComplete: () -> Unit) {
            if (interstitialAd != null && activity != null) {
                interstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onComplete()
                            Timber.d("AdvertisingManager: The ad was dismissed.")
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitialAd = null
                            loading = false
                            onComplete()
                            Timber.d("AdvertisingManager: The ad failed to show.")
                        }

                        // Clearing the ad and loading once it is on screen lets the next
                        // getInterstitialAd preload a new one. onComplete waits for dismissal.
                        override fun onAdShowedFullScreenContent() {
                            interstitialAd = null
                            loading = false
                            Timber.d("AdvertisingManager: The ad was shown.")
                        }
                    }
                interstitialAd?.show(activity!!)
            } else {
                Timber.d("AdvertisingManager: The interstitial ad wasn't ready yet.")
                onComplete()
            }
        }
    }

    /**
     * Builds a fresh banner on each request and returns it before it has loaded. The view fills
     * itself once loadAd runs after the bidding wait.
     */
    class DisplayAd(
        adUnitId: String,
        context: Context,
        scope: CoroutineScope,
        configId: String,
        timeoutMillis: Long,
        private var adSizes: Array<AdSize>,
    ) : GenericAd(adUnitId, context, scope, configId, timeoutMillis) {
        var bannerView: AdManagerAdView? = null

        override fun destroy() {
            bannerView?.destroy()
            bannerView = null
        }

        /**
         * When asking or in placeholder mode, returns the current bannerView unchanged, which may
         * be null. Otherwise the old banner is destroyed and replaced. loading is set but not
         * checked here, so each call starts a new load.
         */
        fun getNewDisplayAd(): AdManagerAdView? {
            if (!askingGartetro) {
                if (!usePlaceholder) {
                    loading = true
                    bannerView?.destroy()
                    bannerView = null

                    val adView =
                        AdManagerAdView(activity ?: context).apply {
                            adUnitId = this@DisplayAd.adUnitId
                            setAdSizes(*this@DisplayAd.adSizes)
                            adListener =
                                object : AdListener() {
                                    override fun onAdLoaded() {
                                        loading = false
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        loading = false
                                    }
                                }
                        }
                    bannerView = adView

                    val requestBuilder = createRequestBuilder()

                    Timber.d("Display AdView Loading $requestBuilder")
                    var criteoLoaded = false
                    if (criteoEnabled) {
                        // Both bidders are asked for 300x250, the MEDIUM_RECTANGLE size this slot
                        // requests.
                        Criteo.getInstance()
                            .loadBid(
                                com.criteo.publisher.model.BannerAdUnit(
                                    adUnitId,
                                    com.criteo.publisher.model.AdSize(300, 250),
                                ),
                            ) { bid ->
                                bid?.let { Criteo.getInstance().enrichAdObjectWithBid(requestBuilder, it) }
                                criteoLoaded = true
                            }
                    } else {
                        criteoLoaded = true
                    }

                    var prebidLoaded = false
                    if (prebidEnabled) {
                        BannerAdUnit(configId, 300, 250)
                            .fetchDemand { _, keywords ->
                                keywords?.forEach { (key, value) -> requestBuilder.addCustomTargeting(key, value) }
                                prebidLoaded = true
                            }
                    } else {
                        prebidLoaded = true
                    }

                    // Wait for the bidders until the timeout, then load on the ad scope
                    CoroutineScope(Dispatchers.IO).launch {
                        // The load targets the local adView captured here, not bannerView, so a
                        // later call that replaces bannerView does not change which view this
                        // request fills.
                        val endTime = System.currentTimeMillis() + timeoutMillis
                        while (isActive && System.currentTimeMillis() <= endTime && (!criteoLoaded || !prebidLoaded)) {
                            delay(200)
                        }
                        if (isActive) {
                            scope.launch {
                                adView.loadAd(requestBuilder.build())
                            }
                        }
                    }
                }
            }
            return bannerView
        }
    }

    /**
     * A listing slot that reloads itself every refreshDelay ms. Its refreshCondition and
     * onRefreshCallback come from the manager's refreshListener setter, and each finished load
     * swaps in the new view and schedules the next run.
     */
    class ListingAd(
        adUnitId: String,
        context: Context,
        scope: CoroutineScope,
        configId: String,
        timeoutMillis: Long,
        private var adSizes: Array<AdSize>,
        messagesManager: MessagesManager,
        private var expiryDelay: Long = 0,
        var refreshDelay: Long = 180000,
        private var nativeOnly: Boolean = false,
    ) : GenericAd(adUnitId, context, scope, configId, timeoutMillis) {
        private var nativeAd: NativeAd? = null
        var bannerView: AdManagerAdView? = null
        private var nativeAdView: NativeAdView? = null
        private var customView: View? = null
        /**
         * The ad and views shown before the current ones. They are destroyed only at the next swap
         * or in destroy().
         */
        private var previousNativeAd: NativeAd? = null
        private var previousBannerView: AdManagerAdView? = null
        private var previousNativeAdView: NativeAdView? = null
        private var previousCustomView: View? = null
        /**
         * Stamped by updateExpiry at each swap.
         */
        private var expiryTime: Long = System.currentTimeMillis()
        private var nextRefreshTime: Long = System.currentTimeMillis()
        /**
         * One Timer per slot, created lazily; refreshTimerTask holds the most recently scheduled
         * single run.
         */
        private var refreshTimer: Timer? = null
        private var refreshTimerTask: TimerTask? = null
        /**
         * If set, receives the next loaded view once, in place of onRefreshCallback.
         */
        private var pendingViewCallback: ((View) -> Unit)? = null

        /**
         * Defaults to false, so no listing load happens until the manager's refreshListener setter
         * installs a condition.
         */
        var refreshCondition: () -> Boolean = { false }
        var onRefreshCallback: (() -> Unit)? = null

        /**
         * Also cancels the Timer itself. A cancelled java.util.Timer cannot schedule again, so it
         * is nulled and launchTimerTaskAsync creates a new one.
         */
        override fun release() {
            super.release()
            refreshTimer?.cancel()
            refreshTimer = null
        }

        /**
         * Destroys the current and previous ads and cancels the pending refresh task; the Timer
         * itself is kept until release. A RemoteException from the ad views is logged instead of
         * thrown.
         */
        override fun destroy() {
            try {
                nativeAdView?.destroy()
                nativeAd?.destroy()
                bannerView?.destroy()
                nativeAdView = null
                nativeAd = null
                bannerView = null
                customView = null
                destroyPreviousViews()
                cancelTimerTask()
            } catch (e: RemoteException) {
                Timber.e("Unable to destroy advertising: ${e.message}")
            }
        }

        private fun destroyPreviousViews() {
            previousNativeAd?.destroy()
            previousNativeAdView?.destroy()
            previousBannerView?.destroy()
            previousNativeAd = null
            previousNativeAdView = null
            previousBannerView = null
        }

        fun cancelTimerTask() {
            refreshTimerTask?.cancel()
            refreshTimerTask = null
        }

        /**
         * Gates are checked in order: refreshCondition, loading, then asking and placeholder mode.
         * With askingGartetro true and usePlaceholder false nothing happens; with usePlaceholder
         * true the placeholder is shown synchronously.
         */
        fun getListingAdView() {
            if (refreshCondition()) {
                if (!loading) {
                    if (!askingGartetro && !usePlaceholder) {
                        loading = true
                        Timber.d("AdvertisingManager: Ad Loading $adUnitId")

                        // One AdLoader serves both formats: a native ad or, unless nativeOnly, a
                        // banner of adSizes. Whichever arrives takes the slot.
                        val builder =
                            AdLoader.Builder(
                                activity ?: context,
                                adUnitId
                            ).forNativeAd { nativeAd: NativeAd ->
                                // An ad delivered after the activity is destroyed is released right away
                                val activityDestroyed: Boolean = activity?.isDestroyed ?: false
                                if (activityDestroyed) {
                                    nativeAd.destroy()
                                    return@forNativeAd
                                }
                                Timber.d("AdvertisingManager: Native ad loaded $adUnitId")
                                val adView =
                                    LayoutInflater.from(activity ?: context)
                                        .inflate(
                                            R.layout.native_ad_listing_item,
                                            null,
                                            false,
                                        ) as NativeAdView

                                // Set the ad assets.
                                val imageView = adView.findViewById<ImageView>(R.id.ad_icon)
                                // Without an icon, the thumbnail becomes the first letter of the
                                // advertiser, or else the headline, on a round background tinted
                                // from the theme's colour list. Advertiser "acme" gives "A"; with
                                // neither text the letter is empty.
                                nativeAd.icon?.drawable?.let {
                                    imageView.setImageDrawable(it)
                                }
                                    ?: run {
                                        val senderOrSubject = nativeAd.advertiser ?: nativeAd.headline
                                        val firstLetter = senderOrSubject?.getOrNull(0)?.uppercaseChar()?.toString() ?: ""
                                        val letterTV = adView.findViewById<TextView>(R.id.ad_text_thumbnail)
                                        letterTV.visibility = View.VISIBLE
                                        letterTV.text = firstLetter

                                        val colors =
                                            Themes.randomColorsList[
                                                Variables
                                                    .getTheme(activity ?: context),
                                            ]
                                        val bg =
                                            AppCompatResources.getDrawable(
                                                imageView.context,
                                                R.drawable.default_round_background,
                                            )
                                        bg?.let {
                                            val drawable = DrawableCompat.wrap(it)
                                            val color = ColorGenerator.getColor(colors, firstLetter)
                                            drawable.mutate().setTint(color)
                                            imageView.setImageDrawable(drawable)
                                        }
                                    }

                                adView.iconView = imageView
                                val headlineView = adView.findViewById<TextView>(R.id.ad_headline)

                                // Headlines over 25 characters are cut to 22 plus "...", 25 in
                                // all: a 30-character headline keeps its first 22.
                                val headline =
                                    nativeAd.headline?.run {
                                        if (length > 25) {
                                            substring(0, 22) + "..."
                                        } else {
                                            this
                                        }
                                    }
                                headlineView.text = headline

                                adView.headlineView = headlineView
                                val bodyView = adView.findViewById<TextView>(R.id.ad_body)

                                // Combines the advertiser line, cut by the same 25-character rule,
                                // with the body cut to 47 plus "..." past 50 characters. When an
                                // advertiser exists, the same TextView is registered as both
                                // advertiserView and bodyView.
                                val fullText =
                                    StringBuilder().apply {
                                        if (nativeAd.advertiser != null) {
                                            nativeAd.advertiser?.let {
                                                if (it.length > 25) {
                                                    append(
                                                        "${it.substring(0, 22)}...",
                                                    )
                                                    append("\n")
                                                } else {
                                                    append(it)
                                                    append("\n")
                                                }
                                            }
                                            adView.advertiserView = bodyView
                                        }
                                        nativeAd.body?.let {
                                            if (it.length > 50) {
                                                append("${it.substring(0, 47)}...")
                                            } else {
                                                append(it)
                                            }
                                        }
                                    }.toString()
                                bodyView.text = fullText

                                adView.bodyView = bodyView
                                val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
                                callToActionButton.text = nativeAd.callToAction
                                adView.callToActionView = callToActionButton

                                adView.setNativeAd(nativeAd)

                                // Swap: the current ad becomes the previous one (destroying the
                                // one before it), the old refresh is cancelled, the new ad is
                                // installed, times are stamped and the next refresh is scheduled
                                // refreshDelay from now.
                                stashCurrentAds()
                                cancelTimerTask()
                                this.nativeAdView = adView
                                this.nativeAd = nativeAd
                                updateExpiry()
                                launchTimerTaskAsync(refreshDelay)
                                // Handoff order: a pending view callback if set, else
                                // onRefreshCallback. If neither exists, the refresh just scheduled
                                // is cancelled, so refreshing stops until getListingAdView or
                                // restartListingTimers is called again.
                                pendingViewCallback?.let {
                                    it(adView)
                                    pendingViewCallback = null
                                } ?: run {
                                    onRefreshCallback?.let {
                                        it()
                                    }
                                } ?: cancelTimerTask()
                                loading = false
                            }

                        if (!nativeOnly) {
                            builder.forAdManagerAdView(
                                OnAdManagerAdViewLoadedListener { adManagerAdView ->
                                    Timber.d("AdvertisingManager: Banner ad loaded $adUnitId")
                                    // Same swap and handoff as the native path, for a banner
                                    // result.
                                    stashCurrentAds()
                                    cancelTimerTask()
                                    this.bannerView = adManagerAdView
                                    updateExpiry()
                                    launchTimerTaskAsync(refreshDelay)
                                    pendingViewCallback?.let {
                                        it(adManagerAdView)
                                        pendingViewCallback = null
                                    } ?: run {
                                        onRefreshCallback?.let {
                                            it()
                                        }
                                    } ?: cancelTimerTask()
                                    loading = false
                                },
                                *adSizes,
                            )
                        }

                        builder
                            .withAdListener(
                                object : AdListener() {
                                    override fun onAdFailedToLoad(errorCode: LoadAdError) {
                                        Timber.d("AdvertisingManager: Error loading ad $adUnitId : $errorCode")
                                        // A failed load falls back to the placeholder, which also
                                        // schedules the next refresh, so the slot keeps retrying
                                        // every refreshDelay.
                                        showPlaceholderAdv()
                                        loading = false
                                    }
                                },
                            ).withNativeAdOptions(
                                NativeAdOptions.Builder()
                                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                    .build(),
                            )

                        val requestBuilder = createRequestBuilder()

                        var prebidLoaded = false
                        if (prebidEnabled) {
                            // The top unit, which requests LARGE_BANNER, bids 320x100; every other
                            // listing unit bids 300x250.
                            if (adUnitId == "/00000000/example_app/listing/top/android") {
                                BannerAdUnit(configId, 320, 100)
                                    .fetchDemand { _, keywords ->
                                        keywords?.forEach { (key, value) -> requestBuilder.addCustomTargeting(key, value) }
                                        prebidLoaded = true
                                    }
                            } else {
                                BannerAdUnit(configId, 300, 250)
                                    .fetchDemand { _, keywords ->
                                        keywords?.forEach { (key, value) -> requestBuilder.addCustomTargeting(key, value) }
                                        prebidLoaded = true
                                    }
                            }
                        } else {
                            prebidLoaded = true
                        }

                        var criteoLoaded = false
                        if (criteoEnabled) {
                            // Criteo is asked for a native bid on the same ad unit.
                            Criteo.getInstance()
                                .loadBid(
                                    NativeAdUnit(adUnitId),
                                ) { bid ->
                                    bid?.let { Criteo.getInstance().enrichAdObjectWithBid(requestBuilder, it) }
                                    criteoLoaded = true
                                }
                        } else {
                            criteoLoaded = true
                        }

                        // Wait for the bidders until the timeout, then load on the ad scope
                        CoroutineScope(Dispatchers.IO).launch {
                            // The AdLoader is built only after the wait, so the request carries
                            // every key the bidders added within the timeout.
                            val endTime = System.currentTimeMillis() + timeoutMillis
                            while (isActive && System.currentTimeMillis() <= endTime && (!prebidLoaded || !criteoLoaded)) {
                                delay(200)
                            }
                            if (isActive) {
                                scope.launch {
                                    builder.build().loadAd(requestBuilder.build())
                                }
                            }
                        }
                    } else if (usePlaceholder) {
                        loading = true
                        showPlaceholderAdv()
                        loading = false
                    }
                }
            }
        }

        /**
         * Schedules a single run of getListingAdView after delayTime ms; it does not repeat, and
         * each swap schedules the next one. It overwrites refreshTimerTask, so callers cancel the
         * old task first, as the swaps and restartListingTimers do.
         */
        fun launchTimerTaskAsync(delayTime: Long) {
            refreshTimerTask =
                object : TimerTask() {
                    override fun run() {
                        // This fires on the Timer's own thread and hands the load to the ad scope,
                        // which runs on the main thread.
                        scope.launch { getListingAdView() }
                    }
                }

            if (refreshTimer == null) {
                refreshTimer = Timer()
            }
            refreshTimer?.schedule(refreshTimerTask, delayTime)
        }

        /**
         * Keeps exactly one previous generation: the ads stashed before are destroyed, and the
         * current ones move into their place.
         */
        private fun stashCurrentAds() {
            destroyPreviousViews()
            previousNativeAd = nativeAd
            previousNativeAdView = nativeAdView
            previousBannerView = bannerView
            previousCustomView = customView

            // The outgoing banner is only paused here; destroyPreviousViews destroys it later.
            bannerView?.pause()
            customView = null
            nativeAd = null
            nativeAdView = null
            bannerView = null
        }

        /**
         * With the default expiryDelay of 0 the ad counts as expired at once; nextRefreshTime is
         * now plus refreshDelay, 180000 ms by default.
         */
        private fun updateExpiry() {
            val currentTime = System.currentTimeMillis()
            expiryTime = currentTime + expiryDelay
            nextRefreshTime = currentTime + refreshDelay
        }

        /**
         * Builds a placeholder from remote config, using the first entry for the top unit, the
         * second for the middle unit and none otherwise. It is then installed like a loaded ad,
         * including the stash, the handoff and the refresh scheduling.
         */
        fun showPlaceholderAdv() {
            val adView =
                LayoutInflater.from(activity ?: context)
                    .inflate(R.layout.native_ad_layout, null, false) as ConstraintLayout

            val remoteConfigJson = ConfigImpl.read(context)
            val placeholder =
                when (adUnitId) {
                    "/00000000/example_app/listing/top/android" ->
                        remoteConfigJson?.config?.advertising?.placeholders?.placeholderList?.getOrNull(0)
                    "/00000000/example_app/listing/middle/android" ->
                        remoteConfigJson?.config?.advertising?.placeholders?.placeholderList?.getOrNull(1)
                    else -> null
                }
            // Clicks open the configured URL through ACTION_VIEW in a new task, which lets the
            // application context start it. With no URL the listener is null and the views get no
            // click handling.
            val clickListener =
                placeholder?.button?.url?.let { url ->
                    View.OnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        (activity ?: context).startActivity(intent)
                    }
                }

            placeholder?.imageUrl?.let {
                val imageView = adView.findViewById<ImageView>(R.id.ad_icon)
                // The image loads only with a live activity. With no activity set this check is
                // false, so a placeholder built from the application context shows no image.
                if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                    Glide.with(activity ?: context).load(it).c().into(imageView)
                }
                imageView.setOnClickListener(clickListener)
            }

            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
            headlineView.text = placeholder?.title
            headlineView.setOnClickListener(clickListener)

            val bodyView = adView.findViewById<TextView>(R.id.ad_body)
            val fullText =
                StringBuilder().apply {
                    placeholder?.body?.let {
                        if (it.length > 50) {
                            append("${it.substring(0, 47)}...")
                        } else {
                            append(it)
                        }
                    }
                }.toString()
            bodyView.text = fullText
            bodyView.setOnClickListener(clickListener)

            val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
            // Without a button entry the call-to-action is hidden; with one, its text and the
            // shared click listener are applied.
            if (placeholder?.button == null) {
                callToActionButton.visibility = View.GONE
            } else {
                callToActionButton.text = placeholder.button?.text
                callToActionButton.setOnClickListener(clickListener)
            }
            stashCurrentAds()
            cancelTimerTask()
            customView = adView
            updateExpiry()
            launchTimerTaskAsync(refreshDelay)
            pendingViewCallback?.let {
                it(adView)
                pendingViewCallback = null
            } ?: run {
                onRefreshCallback?.let {
                    it()
                }
            } ?: cancelTimerTask()
        }
    }

}
