/*
 * Requests ads through the Maor singleton, keeps each result in an in-memory cache keyed by ad
 * unit and position, turns served content into views, and schedules refreshes for the mail listing
 * and the read-mail screen. A request runs getMiddleAdv, loadReadMailAdv or showInterstitial, then
 * requestAdv, which either replays a fresh enough cached item or calls Maor. The callbacks then
 * restart a timer that asks refreshListener for a refresh. Ads are served only once the CMP has
 * been shown and maorManager has been set by the configuration load. setUser stores the user that
 * the profiling and news-config expiry callbacks later reuse.
 */
package advertising

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartetro.iab.GartetroCMP

import it.iol.mail.R
import it.iol.mail.data.repository.news.NewsConfigRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase
import it.telberio.maor.Maor
import it.telberio.maor.MaorException
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.AccountDomainType

import java.lang.ref.WeakReference
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import adv.model.AdCallbacks
import adv.model.AdvIdentifier
import adv.model.ProfilingData
import adv.model.ProfilingDataListener
import adv.AdvReference
import ads.config.AdContent
import app.attachment.AvatarColors
import app.attachment.AvatarProvider
import logging.Logger2 as GenericLogger
import app.logincheck.LoginCheckManager
import config.ConfigState
import config.ConfigState.Birthday
import config.ConfigState.Month
import config.ConfigState.UserCookie
import config.ConfigState.ZodiacSign

/**
 * Holds the shared ad state: the config in advType, the cache, the two refresh jobs, the
 * interstitial timestamp and the profiled user.
 */
class AdvertisingManager(
    internal val advConfigUseCase: GetADVConfigUseCase,
    private val imageLoader: AvatarProvider,
    private val newsConfigRepository: NewsConfigRepository
) : ProfilingDataListener, NewsLibrary.ExpiredCallback {
    /**
     * Answers which listing positions hold a visible ad; refreshAdsListingItems refreshes only
     * those positions.
     */
    var listener: AdvListingListener? = null
    /**
     * Stays an empty default until the configuration load replaces it, so refresh times and slot
     * counts come from that default before then.
     */
    internal var advType: ADVConfig.ADVType = ADVConfig.ADVType()
    /**
     * -1 means no interstitial has been requested yet, which lets the first request skip the
     * frequency cap.
     */
    private var lastInterstitialTime: Long = -1
    private val listingChannel = Mutex()
    /**
     * Locked by each getMiddleAdv until one of its callbacks unlocks it, so middle-ad loads run
     * one after another.
     */
    private val refreshChannel = Mutex()
    /**
     * The clears in this class lock on this object before touching its map.
     */
    private val adCache = AdvCache()
    /**
     * While null, requestAdv refuses every request with an error, and refreshAdsListing starts the
     * configuration load.
     */
    var maorManager: AdvIdentifier? = null
    /**
     * The single pending listing refresh; restartListingJob cancels it before scheduling the next
     * one.
     */
    private var listingJob: Job? = null
    /**
     * Called on the main thread by both the listing timer and the read-mail loop.
     */
    var refreshListener: AdvRefreshListener? = null

    /**
     * When profiling expires, the stored user is profiled again through setUser; with no stored
     * user nothing happens.
     */
    override fun onProfilingData(profilingData: ProfilingData) {
        GenericLogger.w("Profiling data expired")
        user?.let { setUser(it) }
    }

    /**
     * Same as for profiling: when the news config expires, setUser runs again for the stored user,
     * which also re-registers this callback.
     */
    override fun onExpired() {
        GenericLogger.w("News config data expired")
        user?.let { setUser(it) }
    }

    interface AdvListingListener {
        fun hasAdvListingPos(pos: Int): Boolean
        fun isItemVisible(pos: Int): Boolean
        fun onAdvRefresh(pos: Int)
    }

    interface AdvRefreshListener {
        fun onRefresh()
    }

    /**
     * Loads the middle ad for listing index pos, reusing a cached one younger than listing.refresh
     * seconds, and delivers it on the main thread.
     */
    fun getMiddleAdv(
        activity: Activity,
        pos: Int,
        adLoaded: ((AdContent) -> Unit)?,
        viewLoaded: ((View?) -> Unit)?
    ) {
        // The lock is taken inside the coroutine, so a second call waits there without blocking
        // the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // init a lock on the channel while the adv is loading
            refreshChannel.lock()
            val position = AdvPosition.MIDDLE.getRawValue()
            // For example, with listing.refresh = 30 and pos = 4, the request uses position 4,
            // refresh code 5 and a 30000 ms cache timeout. Every callback path unlocks
            // refreshChannel, and only a success restarts the listing timer.
            requestAdv(activity, position, pos, pos + 1, 1000L * advType.listing.refresh, {
                CoroutineScope(Dispatchers.Main).launch {
                    adLoaded?.invoke(it)
                }
                restartListingJob()
                refreshChannel.unlock()
            }, {
                CoroutineScope(Dispatchers.Main).launch {
                    viewLoaded?.invoke(it)
                }
                restartListingJob()
                refreshChannel.unlock()
            }, {
                refreshChannel.unlock()
            })
        }
    }

    /**
     * clearCache makes the next requests for every unit go back to Maor instead of replaying
     * cached content.
     */
    fun refreshAdsListing(clearCache: Boolean) {
        if (clearCache) {
            // the cached ADV content is removed in order to reload it
            synchronized(adCache) {
                adCache.cache.clear()
            }
        }
        // The configuration load runs in the background, and the refresh below does not wait for
        // it.
        if (maorManager == null) CoroutineScope(Dispatchers.IO).launch { initAdvConfig() }
        CoroutineScope(Dispatchers.Main).launch {
            // no need to requestAdv when the list is refreshed,
            // only the logic to remove, refresh, add ad
            refreshAdsListingItems()
        }
    }

    /**
     * Refreshes slot 0, then the slots at index (i + 1) * multipleSlot - 1. With maxSlot = 3 and
     * multipleSlot = 10, the checked indices are 0, 9 and 19. A slot is refreshed only when the
     * listener reports an ad there that is currently visible.
     */
    internal fun refreshAdsListingItems() {
        listener?.let {
            if (it.hasAdvListingPos(0) && it.isItemVisible(0)) it.onAdvRefresh(0)
            for (i in 0 until advType.listing.maxSlot - 1) {
                val index = ((i + 1) * advType.listing.multipleSlot) - 1
                if (it.hasAdvListingPos(index) && it.isItemVisible(index)) {
                    it.onAdvRefresh(index)
                }
            }
        }
    }

    /**
     * Core ad request shared by every placement. It ends with exactly one of the three callbacks
     * when served from the cache or refused up front, and otherwise defers to Maor's callbacks.
     */
    private fun requestAdv(
        activity: Activity,
        adUnit: String,
        position: Int = 1,
        refreshCode: Int = 0,
        timeout: Long = 0L,
        adLoaded: ((AdContent) -> Unit)? = null,
        viewLoaded: ((View?) -> Unit)? = null,
        error: ((MaorException) -> Unit)? = null
    ) {
        // A null answer counts as no CMP pending, so only an explicit true blocks the request.
        if (Maor.getInstance().shouldShowCmp() == true) {
            GenericLogger.w("CMP is not asked already, ADV can't be requested")
            error?.invoke(MaorException("CMP is not asked already, ADV can't be requested"))
            return
        }

        // The cache key joins unit and position as text, for example unit "X" and position 3 give
        // "X3".
        maorManager?.let {
            val cachedItem = synchronized(adCache) {
                adCache.cache[adUnit + position]
            }

            // the cached item is used only while it's younger than the timeout
            val validItem = cachedItem?.takeIf { item ->
                System.currentTimeMillis() - item.fetchDateMillis < timeout
            }

            // we can load it from the cache when a callback takes its content
            val done = validItem?.let { item ->
                item.adv?.let { adv -> adLoaded?.invoke(adv) }
                    ?: item.view?.let { view -> viewLoaded?.invoke(view) }
            }

            // done is non-null only when a callback consumed the cached item. A cached ad with no
            // adLoaded callback falls through to the view branch, and otherwise a fresh request is
            // made. A timeout of 0 never finds a valid item.
            if (done == null) {
                Maor.getInstance().requestAdvertisement(
                    AdvReference(refreshCode, position, adUnit, it),
                    WeakReference(activity),
                    object : AdCallbacks {
                        // Content is cached only when the caller passed a callback for it, so
                        // callback-less requests such as interstitials leave the cache untouched.
                        override fun onAdLoaded(ad: AdContent) {
                            adLoaded?.let { cb ->
                                adCache.cacheAdv(adUnit, position, ad, null)
                                cb.invoke(ad)
                            }
                        }

                        // The tinted Outbrain view is what gets cached, so a later cache hit
                        // returns the same recolored view.
                        override fun showAdIn(outBrainView: ViewGroup) {
                            viewLoaded?.let { cb ->
                                // Outbrain texts are colored with color_01
                                val view = outBrainView?.apply {
                                    findViewById<TextView>(R.id.outbrain_classic_header_title_view)
                                        ?.setTextColor(activity.resources.getColor(R.color.color_01))
                                    findViewById<Button>(R.id.call_to_action)
                                        ?.setTextColor(activity.resources.getColor(R.color.color_01))
                                }
                                adCache.cacheAdv(adUnit, position, null, view)
                                cb.invoke(view)
                            }
                        }

                        // Errors are never cached, so the next call asks Maor again.
                        override fun onAdError(exception: MaorException) {
                            error?.invoke(exception)
                        }

                        override fun onReady() {
                        }
                    })
            }
        } ?: run {
            // Reached only when maorManager is null, because the let block above always yields
            // Unit.
            GenericLogger.w("MAOR is not ready, ADV can't be requested")
            error?.invoke(MaorException("MAOR is not ready, ADV can't be requested"))
        }
    }

    /**
     * savedListener is dropped once a different non-null listener takes over.
     */
    fun setListingListener(listener: AdvListingListener?) {
        this.listener = listener

        if (listener != null && savedListener != null && listener != savedListener) {
            savedListener = null
        }
    }

    var savedListener: AdvListingListener? = null

    /** The ad configuration in force (positions, refresh times, blacklisted senders). */
    val advConfig: ADVConfig.ADVType get() = advType

    /** The read-mail ad's refresh loop; each read-mail ad restarts it, the detail screen stops it. */
    var refreshJob: Job? = null

    /**
     * Loads the read-mail ad (AdvPosition.READ_MAIL): its view, or null when none is served.
     * forceRefresh skips the cached ad. A loaded ad restarts the loop that asks refreshListener
     * for a new one every readMail.refresh seconds.
     */
    suspend fun loadReadMailAdv(activity: Activity, forceRefresh: Boolean): View? {
        // forceRefresh sets the timeout to 0, which rejects any cached item; otherwise
        // readMail.refresh = 20 allows items up to 20000 ms old.
        val timeout = if (forceRefresh) 0L else 1000L * advType.readMail.refresh
        // The isActive checks keep a late callback from resuming a coroutine that has been
        // cancelled or has already resumed.
        val view = suspendCancellableCoroutine<View?> { cont ->
            requestAdv(activity, AdvPosition.READ_MAIL.getRawValue(), timeout = timeout,
                adLoaded = { ad -> if (cont.isActive) cont.resume(createAdView(activity, ad)) },
                viewLoaded = { v -> if (cont.isActive) cont.resume(v) },
                error = { if (cont.isActive) cont.resume(null) })
        }
        if (view != null) {
            // Cancelling first keeps one loop alive. The loop only stops when refreshJob is
            // cancelled from outside.
            refreshJob?.cancel()
            refreshJob = CoroutineScope(Dispatchers.Default).launch {
                while (true) {
                    delay(advType.readMail.refresh * 1_000L)
                    withContext(Dispatchers.Main) { refreshListener?.onRefresh() }
                }
            }
        }
        return view
    }

    fun showInterstitial(activity: Activity, position: AdvPosition) {
        // frequencyCap is in seconds: with a cap of 60, a call 45000 ms after the last one is
        // ignored. abs keeps a clock moved backwards from blocking interstitials.
        if (lastInterstitialTime == -1L || kotlin.math.abs(lastInterstitialTime - System.currentTimeMillis()) > advType.interstitial.frequencyCap * 1000) {
            // The time is recorded before the request, so a failed or refused request still starts
            // the cap window.
            lastInterstitialTime = System.currentTimeMillis()
            requestAdv(activity, position.getRawValue())
        }
    }

    private var user: User? = null

    /**
     * Runs in the background: it stores the user, pushes the news profiling config, then starts
     * Maor weak profiling with this manager as the expiry listener.
     */
    fun setUser(user: User) {
        CoroutineScope(Dispatchers.IO).launch {
            // These premium users return before being stored, so neither the stored user nor the
            // profiling changes for them.
            if ((user.type == 0 || user.type == 1) && user.premium) return@launch
            this@AdvertisingManager.user = user

            initNewsConfig(user)

            GenericLogger.d("Starting weak profiling for ADV")
            // Missing age fields are passed as empty strings. A null ttl becomes 60 * 60 * 48 =
            // 172800.
            val lcm = LoginCheckManager.parseAdvResult(user.cookies)

            // the profiling data lasts 48 hours when the user has no ttl
            Maor.getInstance().startWeakProfiling(
                lcm.ageRange ?: "",
                lcm.ageRangeDetail ?: "",
                lcm.isUnderage,
                lcm.ppidCookie,
                user.ttl ?: (60 * 60 * 48L),
                this@AdvertisingManager
            )
        }
    }

    /**
     * After a consent change: the cached ads were fetched under the old choice, so they are
     * dropped, and the user's profiling is set up again.
     */
    fun resetAdvertising(user: User) {
        // The cache is cleared before setUser's background work starts, so no request made after
        // this call gets an ad cached before it.
        synchronized(adCache) {
            adCache.cache.clear()
        }
        setUser(user)
    }

    /**
     * A deleted account is no longer profiled: when it is the stored user, expiry callbacks stop
     * re-running setUser for it and its cached ads are dropped.
     */
    fun onDeleteAccount(user: User) {
        // Accounts are matched by email; deleting another account leaves the stored user and the
        // cache as they are.
        if (this.user?.email == user.email) {
            this.user = null
            synchronized(adCache) {
                adCache.cache.clear()
            }
        }
    }

    /**
     * Builds the news library's profiling ConfigState from the stored news config, the login
     * cookies and the avatar, then registers for its expiry.
     */
    private suspend fun initNewsConfig(user: User) {
        val newsConfig = newsConfigRepository.getConfig(user)
        // Without a news config nothing is set and no expiry callback is registered, so onExpired
        // never fires for this user.
        if (newsConfig == null) return
        GenericLogger.d("Init news config with $newsConfig")

        val domainType = if ("virgilio".equals("libero", true)) AccountDomainType.LIBERO else AccountDomainType.VIRGILIO

        // Premium users get no cookie data. Others get the same age and ppid fields used for weak
        // profiling, with the ttl left nullable.
        val hasUserCookie = !user.premium
        var userCookie: UserCookie? = null
        if (hasUserCookie) {
            val lcm = LoginCheckManager.parseAdvResult(user.cookies)
            userCookie = UserCookie(
                lcm.ageRange ?: "",
                lcm.ageRangeDetail ?: "",
                lcm.isUnderage,
                lcm.ppidCookie,
                user.ttl
            )
        }
        val avatar = imageLoader.loadAvatar(user)

        // The stored sign is uppercased to match ZodiacSign names. An unknown sign is logged and
        // sent as null instead of failing the whole config.
        val horoscope = newsConfig.horoscope?.let { sign ->
            try {
                ZodiacSign.valueOf(sign.uppercase())
            } catch (e: Exception) {
                GenericLogger.i("Unable to set horoscope $sign")
                null
            }
        }

        // Calendar months are zero-based, hence the mapping. A date in March with day 14 becomes
        // Birthday(14, MARZO), and any unmapped month value yields null.
        val birthday = newsConfig.birthDate?.let { bDate ->
            val calendar = Calendar.getInstance()
            calendar.time = bDate
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = when (calendar.get(Calendar.MONTH)) {
                Calendar.JANUARY -> Month.GENNAIO
                Calendar.FEBRUARY -> Month.FEBBRAIO
                Calendar.MARCH -> Month.MARZO
                Calendar.APRIL -> Month.APRILE
                Calendar.MAY -> Month.MAGGIO
                Calendar.JUNE -> Month.GIUGNO
                Calendar.JULY -> Month.LUGLIO
                Calendar.AUGUST -> Month.AGOSTO
                Calendar.SEPTEMBER -> Month.SETTEMBRE
                Calendar.OCTOBER -> Month.OTTOBRE
                Calendar.NOVEMBER -> Month.NOVEMBRE
                Calendar.DECEMBER -> Month.DICEMBRE
                else -> null
            }
            month?.let { Birthday(day, it) }
                ?: run {
                    GenericLogger.i("Unable to use birthday $calendar")
                    null
                }
        }

        val config: ConfigState = ConfigState(
            domainType,
            hasUserCookie,
            userCookie,
            newsConfig.istatCode,
            horoscope,
            birthday,
            avatar,
            null
        )

        val instance = NewsLibrary.getInstance()
        // The config is set before this manager registers for expiry.
        instance.profilingConfig.setConfig(config)
        instance.addExpiredCallback(this@AdvertisingManager)
    }

    /**
     * Loads the ad configuration (InitAdvConfigJob): the slots' settings and, through Maor, the ad
     * units of the configuration's endpoint, which maorManager then names.
     */
    private suspend fun initAdvConfig() = InitAdvConfigJob(this)()

    /**
     * One-shot, unlike the read-mail loop: each successful middle ad pushes the next listing
     * refresh listing.refresh seconds further out. For example, refresh = 30 gives one onRefresh
     * 30 s after the latest load.
     */
    private fun restartListingJob() {
        listingJob?.cancel()
        listingJob = null
        listingJob = CoroutineScope(Dispatchers.Default).launch {
            // waits for the refresh interval before asking a listing refresh
            delay(advType.listing.refresh * 1_000L)
            withContext(Dispatchers.Main) {
                refreshListener?.onRefresh()
            }
        }
    }

    /**
     * Builds the view for served content: an inflated native-ad layout, an inflated self-promotion
     * layout, or the Outbrain ad's own frame with the layout added to it.
     */
    fun createAdView(activity: Activity, adv: AdContent): View? {
        return when (adv) {
            is AdContent.MaorNativeAd -> {
                // The cast requires the native_ad_listing_item layout root to be a NativeAdView,
                // because the ad is bound through it below.
                val root = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.native_ad_listing_item,
                        null, false
                    ) as NativeAdView

                // Locate the view that will hold the icon and add a tinted round drawable to it; the
                // ad's own icon, when it has one, takes the drawable's place.
                val iconView = root.findViewById<ImageView>(R.id.ad_icon)

                // Locate the text view to go underneath the icon and set its text.
                val profileView = root.findViewById<TextView>(R.id.ad_text_thumbnail)
                // The text under the icon is shown but emptied, leaving only the tinted circle
                // behind it.
                profileView.visibility = View.VISIBLE
                profileView.text = ""
                val palette = Themes.colorPaletteAvatar[Variables.getLastTheme(activity)]
                val dr: Drawable? =
                    AppCompatResources.getDrawable(iconView.context, R.drawable.default_round_background)
                if (dr != null) {
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other users of the same resource.
                    val wrapDrawable: Drawable = DrawableCompat.wrap(dr)
                    val mutableDrawable = wrapDrawable.mutate()
                    DrawableCompat.setTint(
                        mutableDrawable,
                        AvatarColors.ColorPicker.pickColor(palette, "")
                    )
                    iconView.setImageDrawable(wrapDrawable)
                }
                adv.icon?.let { iconView.setImageDrawable(it) }
                root.iconView = iconView

                val titleView = root.findViewById<TextView>(R.id.ad_headline)
                titleView.text = adv.headline
                root.headlineView = titleView

                val badBodyImage = root.findViewById<TextView>(R.id.ad_body)
                badBodyImage.text = adv.body
                root.bodyView = badBodyImage

                val calltoactionView = root.findViewById<Button>(R.id.ad_call_to_action)
                // INVISIBLE rather than GONE keeps the button's space in the layout while hiding
                // it.
                calltoactionView.visibility = View.INVISIBLE
                // Bound after the icon, headline and body views are registered, so the ad's clicks
                // and impressions are tracked on them.
                root.setNativeAd(adv.nativeAd.nativeAd)
                root
            }
            is AdContent.MaorAP -> {
                val root = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.native_autopromo_layout,
                        null, false
                    )

                val iconView = root.findViewById<ImageView>(R.id.ad_icon)
                // The self-promotion image is a ready bitmap, so it is set directly.
                iconView.setImageBitmap(adv.bitmapImage)

                root.findViewById<TextView>(R.id.ad_headline).text = adv.title
                root.findViewById<TextView>(R.id.ad_body).text = adv.description

                root.findViewById<Button>(R.id.ad_call_to_action)
                    .apply {
                        // With no button text the call to action is removed from the layout
                        // entirely, and the ad has no click target here.
                        adv.button?.let {
                            visibility = View.VISIBLE
                            text = it
                            setOnClickListener { openUrl(activity, adv.link) }
                        } ?: run { visibility = View.GONE }
                    }

                root
            }
            is AdContent.MaorOBAd -> {
                val root = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.native_outbrain_layout,
                        null, false
                    )

                val iconView = root.findViewById<ImageView>(R.id.ad_icon)
                adv.image?.let {
                    try {
                        // Glide refuses a destroyed activity, so the image load is skipped then;
                        // any exception leaves the icon blank.
                        if (activity != null && !activity.isDestroyed) {
                            Glide.with(activity).load(it).centerCrop().into(iconView)
                        }
                    } catch (e: Exception) {
                        // a failed image load leaves the icon empty
                    }
                }

                // Long texts are cut to exactly the limit with an ellipsis. A 40-character title
                // becomes 27 characters plus "...", 30 in all; descriptions are limited to 70 the
                // same way.
                root.findViewById<TextView>(R.id.ad_headline).text =
                    if (adv.title.length > 30) adv.title.substring(0, 27) + "..." else adv.title
                root.findViewById<TextView>(R.id.ad_body).text =
                    if (adv.description.length > 70) adv.description.substring(0, 67) + "..." else adv.description

                root.findViewById<ImageView>(R.id.outbrain_logo).apply {
                    setImageDrawable(adv.obLogo)
                    setOnClickListener { openUrl(activity, adv.url) }
                }
                root.findViewById<ImageView>(R.id.adchoices_logo).apply {
                    setOnClickListener { openUrl(activity, adv.aboutUrl) }
                }

                // A null or blank call to action hides the button; otherwise the button and the
                // content area open the same ad url.
                root.findViewById<Button>(R.id.ad_call_to_action)
                    .apply {
                        adv.callToAction?.let {
                            if (it.isBlank()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                text = it
                                setOnClickListener { openUrl(activity, adv.url) }
                            }
                        } ?: run { visibility = View.GONE }
                    }

                root.findViewById<View>(R.id.outbrain_content)
                    .setOnClickListener { openUrl(activity, adv.url) }

                // The returned view is the ad's own frame layout, not the inflated root, so the
                // frame must not already have a parent when the caller attaches it.
                adv.frameLayout.addView(root)
                adv.frameLayout
            }
        }
    }

    companion object {
        /**
         * NEW_TASK lets the intent start from any Context, not only an Activity.
         */
        fun openUrl(activity: Context, url: String?) {
            // An ad with no link opens nothing.
            if (url == null) return
            val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(openIntent)
        }

        /**
         * Returns null when Maor has no consent manager; otherwise returns whatever consent string
         * the manager reports, logged in both cases.
         */
        fun getConsentString(): String? {
            val instance = Maor.getInstance()
            val cmpManager = instance.consentManager
            val logger = instance.logger
            return if (cmpManager == null) {
                logger.debug("hasConsent - CMPManager null")
                null
            } else {
                val consentString = cmpManager.getConsentString()
                logger.debug("hasConsent - getConsentString $consentString")
                consentString
            }
        }

        /**
         * A missing consent manager counts as no consent; otherwise the answer comes from
         * GartetroCMP.
         */
        fun hasConsent(): Boolean {
            val instance = Maor.getInstance()
            val cmpManager = instance.consentManager
            val logger = instance.logger
            val consent: Boolean? = if (cmpManager == null) {
                logger.debug("hasConsent - CMPManager null")
                null
            } else {
                cmpManager.logger.debug("hasConsent " + GartetroCMP.hasConsent())
                val consentValue = GartetroCMP.hasConsent()
                logger.debug("hasConsent - consentValue $consentValue")
                consentValue
            }
            return consent ?: false
        }
    }
}
