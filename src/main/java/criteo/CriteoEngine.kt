/*
 * Builds an Ad Manager request enriched with the best Criteo bid for one ad slot. After passing
 * the enabled and consent gates, it looks up the slot's configuration through Maor and turns each
 * configured format into a Criteo ad unit. It then asks for a bid on each unit in turn, waiting
 * for Criteo's callback inside a launched coroutine with a timeout. Bids that fail, time out or
 * come back null are dropped. The highest-priced remaining bid enriches the request builder taken
 * from bidderRequest, which is then built and returned.
 */
package criteo

import ads.bidder.BidderRequest
import ads.bidder.BidderRequestFactory
import adv.AdvConfig.EnabledBidder
import adv.AdvConfig.EngineProperty.FormatType
import com.criteo.publisher.Bid
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit
import com.criteo.publisher.model.InterstitialAdUnit
import com.criteo.publisher.model.NativeAdUnit
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import it.telberio.maor.Maor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory

/**
 * Factory to get Criteo engine bidder requests
 */
class CriteoEngine : BidderRequestFactory {

    val log = LoggerFactory.getLogger(CriteoEngine::class.java)
    private val stability: CriteoStability = CriteoStability()
    /**
     * First gate: while this is false, createRequest returns null before any lookup or bid.
     */
    var enabled: Boolean = false
    /**
     * Second gate, checked after enabled: while this is false, createRequest also returns null and
     * no bid is attempted.
     */
    var consentAvailable: Boolean = false

    override suspend fun createRequest(bidderRequest: BidderRequest, scope: CoroutineScope, timeout: Long): AdManagerAdRequest? {
        log.debug("Start requestAdvBid for ${bidderRequest.advId}")
        if (!enabled) {
            log.debug("Criteo Engine disabled -> Bid not required")
            return null
        }
        if (!consentAvailable) {
            log.debug("Criteo Engine consent string not available -> Bid not required")
            return null
        }
        val bidResults:ArrayList<Bid> = arrayListOf()
        val adUnits = arrayListOf<AdUnit>()
        // A null result leaves the ad unit list empty, so no bid is fetched, but the request is
        // still enriched with a null bid and built.
        val engineProperty = Maor.getInstance().findAdUnitInAdvList(bidderRequest.advId, bidderRequest.identifier)
        // throws if bidders are configured but Criteo is not among them
        val criteoBidder = engineProperty?.enabledBidders?.first { it.engine == EnabledBidder.Engine.CRITEO }
        val defaultSize = engineProperty?.size
        // The index picks a slot in the tag lists, and a missing slot falls back to 0; for
        // example, with two tags and advIndex 3 the id becomes "0".
        val advIndex = bidderRequest.advIndex
        if (engineProperty != null) {
            val formats = engineProperty.format
            if (formats != null) {
                for (format in formats) {
                    when (format.id) {
                        // Interstitial and native ids come from the Criteo bidder's engineTag,
                        // while banner ids come from engineProperty.tag.
                        FormatType.INTERSTITIAL -> {
                            CriteoEngineHelper.log.info("Format Interstitial, index $advIndex")
                            adUnits.add(InterstitialAdUnit(criteoBidder?.engineTag?.getOrElse(advIndex) { 0 }.toString()))
                        }
                        FormatType.NATIVE -> {
                            adUnits.add(NativeAdUnit(criteoBidder?.engineTag?.getOrElse(advIndex) { 0 }.toString()))
                        }
                        else -> {
                            // banner formats fall back to the default size
                            val size = format.size ?: defaultSize
                            // A banner format that has neither its own size nor a default size
                            // gets no ad unit.
                            if (size != null) {
                                val adUnitId = engineProperty.tag.getOrElse(advIndex) { 0 }.toString()
                                adUnits.add(BannerAdUnit(adUnitId, AdSize(size.width, size.height)))
                            }
                        }
                    }
                }
            }
        }

        // Units are bid one after another: suspendCancellableCoroutine holds the loop until the
        // callback or the error path resumes it with a bid or null.
        adUnits.forEach { adUnit ->
            val res = suspendCancellableCoroutine<Bid?> { continuation ->
                scope.launch {
                    log.debug("Starting bid for Criteo $adUnit")
                    try {
                        // If the timeout expires, the cancellation exception is caught below like
                        // any other exception and resumes with null, so the loop moves on to the
                        // next unit.
                        withTimeout(timeout) {
                            adUnit?.let {
                                Criteo.getInstance().loadBid(adUnit) { bid ->
                                    log.debug("Bid received : ${bid?.getPrice()}")
                                    if (bid != null) {
                                        continuation.resume(bid)
                                    } else {
                                        // A null bid is resumed as null and later skipped, so it
                                        // never enters bidResults.
                                        continuation.resume(null)
                                    }
                                    log.debug("Enrich done - return AdManagerAdRequest object")
                                }
                                log.debug("Criteo Bid request done!")
                            } ?: run {
                                log.error("Criteo bid request error: advTypeList list or || $adUnit adUnit not supported")
                                continuation.resume(null)
                            }
                        }
                    } catch (exception: Exception) {
                        log.warn("Criteo goes in exception! - $exception")
                        continuation.resume(null)
                    }
                }
            }
            log.debug("Criteo Engine: adding bidResult : $res")
            res?.let { bidResults.add(it) }
        }

        log.debug("Criteo Engine: List = $bidResults")
        // The highest price wins and ties go to the earliest unit; for prices 1.2, 3.5 and 3.5 the
        // first 3.5 bid is chosen. If bidResults is empty, both values are null.
        val maxPrice = bidResults.map { it.price }.maxOrNull()
        val bidResult:Bid? = bidResults.firstOrNull { bid -> bid.price == maxPrice }
        val res = bidderRequest.request
        // The builder is enriched before build, and this call is made even when bidResult is null.
        Criteo.getInstance().enrichAdObjectWithBid(res, bidResult)
        return bidderRequest.request.build()
    }
}
