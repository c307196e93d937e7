/*
 * Coordinates banner ad loading through Google Ad Manager for an AdvReference, and falls back to
 * an autopromo when the request is skipped. setConsent passes the consent string to the Prebid and
 * Criteo engines registered in engines. loadGamAd gets the ad unit and sizes from the Maor ad list
 * through AdvUtils and builds an AdManagerAdView on the lateinit context. It then loads that view
 * on the main dispatcher, with banner results going to BannerAdListener and brand-header app
 * events reaching the caller through onLoaded. loadFallback launches in the injected scope and
 * hands the autopromo entries to AdvUtils.getAutoPromo.
 */
package adv

import android.app.Activity
import android.app.Application
import android.content.Context
import app.logging.LogSettings
import brand.header.BrandHeaderData
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import criteo.CriteoEngine
import it.telberio.maor.Maor
import it.telberio.maor.rest.config.ConfigRepository
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import adv.model.AdCallbacks
import adv.model.AdvIdentifier
import adv.model.ConnectionSpeedProvider
import org.prebid.mobile.rendering.sdk.UserConsentUtils
import ads.prebid.PrebidEngine
import outbrain.OutBrainEngine

class AdvManager(
    val settings: ConnectionSpeedProvider,
    val configRepository: ConfigRepository,
    val advUtils: AdvUtils,
    val scope: CoroutineScope
) {

    var cmpEngine: LogSettings? = null
    var application: Application? = null
    /**
     * Must be assigned before loadGamAd runs, since the ad view is built from it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val logger: Logger = LoggerFactory.getLogger(AdvManager::class.java)
    /**
     * Keyed by BidderType; setConsent casts each entry it looks up, so an entry of the wrong type
     * is treated like a missing one.
     */
    val engines: LinkedHashMap<BidderType, Any> = LinkedHashMap()
    var initState = InitState.NOT_INITIALIZED
    var advIdentifier: AdvIdentifier? = null
    var outBrainEngine: OutBrainEngine? = null

    /**
     * Only logs when consentString is null, even if hasConsent is set; otherwise Criteo receives
     * hasConsent, with null read as no consent.
     */
    fun setConsent(consentString: String?, hasConsent: Boolean?) {
        if (consentString != null) {
            (engines[BidderType.PREBID] as? PrebidEngine)?.let {
                logger.debug("Set prebid consentString")
                it.log.debug("Setup consentString! length is ${consentString.length}")
                UserConsentUtils.a(consentString)
            } ?: logger.debug("No prebidEngine configured")

            (engines[BidderType.CRITEO] as? CriteoEngine)?.let {
                logger.debug("Set criteo consentString")
                it.log.debug("Setup consentString! hasConsent $hasConsent")
                it.consentAvailable = hasConsent ?: false
            } ?: logger.debug("No criteoEngine configured")
        } else {
            logger.debug("No consent string available")
        }
    }

    /**
     * The lookup and autopromo load run asynchronously in scope, so this returns at once; a
     * missing config entry passes a null list, which getAutoPromo replaces with its default item.
     */
    fun loadFallback(fallBackRef: AdvReference, context: WeakReference<Activity>, callbacks: AdCallbacks?, configRepository: ConfigRepository) {
        scope.launch {
            val autoPromo = Maor.getInstance().adConfigMap[fallBackRef.identifier]?.autopromoConfig
            with(advUtils) { getAutoPromo(fallBackRef.advId, autoPromo, configRepository, callbacks) }
        }
    }

    suspend fun loadGamAd(
        adRequestBuilder: AdManagerAdRequest.Builder,
        callbacks: AdCallbacks?,
        ref: AdvReference,
        context: WeakReference<Activity>,
        onLoaded: (BrandHeaderData) -> Unit,
    ) {
        val adv = Maor.getInstance().findAdUnitInAdvList(ref.advId, ref.identifier)
        // indexAdUnit counts from one, and 0 also maps to the first entry: 1 and 0 give 0, and 3
        // gives 2.
        val idx = if (ref.indexAdUnit != 0) ref.indexAdUnit - 1 else 0
        val adUnitId = advUtils.getAdUnitId(idx, adv)
        // Only an explicit false from isConsentGiven skips the request; a null consent manager
        // lets it go on. An empty id, from a missing entry or an out-of-range index, also skips.
        val skip = Maor.getInstance().consentManager?.isConsentGiven() == false || adUnitId.isEmpty()
        if (skip) {
            logger.info("GAM Skipped - CMP consent ${Maor.getInstance().consentManager?.isConsentGiven()} and AdUnit: $adUnitId for adv $ref")
            loadFallback(ref, context, callbacks, configRepository)
            return
        }

        val formats = adv?.format
        val defaultSize = advUtils.getAdSize(adv)
        val googleAdSizes = mutableListOf<AdSize>()
        // FLUID formats map to AdSize.FLUID; other formats use their own size, or the entry's
        // default size when they have none, and with no formats the list stays empty.
        formats?.forEach {
            if (it.id == AdvConfig.EngineProperty.FormatType.FLUID) {
                googleAdSizes.add(AdSize.FLUID)
            } else {
                googleAdSizes.add(it.size?.let { item -> AdSize(item.width, item.height) } ?: AdSize(defaultSize.width, defaultSize.height))
            }
        }
        // These holders are handed to BrandHeaderAppEventListener and also read by the closure
        // below, so both see the same values across events.
        val updatedOnResult: Ref.BooleanRef = Ref.BooleanRef()
        val advImg: Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = "" }
        val advClickUrl: Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = "" }
        val advBgColor: Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = "" }

        val adManagerAdView = AdManagerAdView(this.context).apply {
            this.adUnitId = adUnitId
            this.setAdSizes(*googleAdSizes.toTypedArray())
            this.videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            this.adListener = BannerAdListener(this@AdvManager, ref, context, callbacks, this)
        }

        val brandHeaderListener = BrandHeaderAppEventListener(updatedOnResult, this, advImg, advClickUrl, advBgColor)
        adManagerAdView.appEventListener = AppEventListener { name, info ->
            brandHeaderListener.onAppEvent(name, info)
            // onLoaded is called only if the flag is true after the listener has handled the
            // event, and again for every later event while it stays true.
            if (updatedOnResult.element) {
                onLoaded(BrandHeaderData(advImg.element, advClickUrl.element, advBgColor.element))
            }
        }
        // The load is issued on the main dispatcher; outcomes arrive later through the listeners
        // set above.
        withContext(Dispatchers.Main) { adManagerAdView.loadAd(adRequestBuilder.build()) }
    }

    fun logEngineInit(message: String) = logger.debug("OnEngineInit done - $message")

    fun logEngineInitError(message: String, error: Throwable? = null) = logger.error("onEngineInitError - $message", error)

}
