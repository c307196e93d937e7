/*
 * Builds an Ad Manager request enriched with Prebid targeting for one advertising slot.
 * createRequest suspends on a continuation, looks up the slot's configuration, and turns each
 * supported format into a Prebid ad unit. It then runs one BiddingCoroutine per unit in turn. Each
 * bid may append a built request to adRequests, and the first entry, or null, becomes the result.
 * adUnits and adRequests are replaced at the start of every call.
 */
package ads.prebid

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlinx.coroutines.CoroutineScope
import it.telberio.maor.Maor
import org.slf4j.LoggerFactory
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.InterstitialAdUnit
import ads.bidder.BidderRequest
import ads.bidder.BidderRequestFactory
import adv.AdvConfig.EngineProperty.FormatType
import adv.AdvConfig.EnabledBidder
import adv.BidderCompanion
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Entry point class for requesting asset from the single / global bidder
 */
class PrebidEngine: BidderRequestFactory {

    val log = LoggerFactory.getLogger(PrebidEngine::class.java)

    /**
     * Starts false, so createRequest returns null at once until a caller sets it to true.
     */
    var enabled = false

    var adUnits: List<BannerBaseAdUnit> = mutableListOf()

    var adRequests: MutableList<AdManagerAdRequest> = mutableListOf()

    private val lock = BidLock()

    val host = Host.CUSTOM

    init {
        this.host.c()
    }

    override suspend fun createRequest(
        bidRequest: BidderRequest,
        scope: CoroutineScope,
        timeoutMs: Long
    ): AdManagerAdRequest? {
        return suspendCancellableCoroutine { cont ->
            val advId = bidRequest.advId
            log.debug("Start requestAdvBidFor $advId")

            if (!enabled) {
                cont.resume(null)
                BidderCompanion.log.debug("Engine disabled -> Bid not required")
                return@suspendCancellableCoroutine
            }

            val tmpList = mutableListOf<BannerBaseAdUnit>()
            val adv = Maor.getInstance().findAdUnitInAdvList(
                bidRequest.advId, bidRequest.identifier
            )

            // Only the first bidder whose engine is PREBID supplies the tags used as ad unit
            // identifiers.
            val engine = adv?.enabledBidders?.firstOrNull {
                it.engine == EnabledBidder.Engine.PREBID
            }

            val defAdvId = adv?.size

            adv?.format?.forEach { e ->
                val adId = bidRequest.advIndex

                when(e.id){
                    FormatType.NATIVE -> PrebidEngineHelper.LOG.info("Format Native not available for Prebid, skipping")

                    FormatType.INTERSTITIAL -> {
                        PrebidEngineHelper.LOG.info("Format Interstitial, index $adId")
                        // Takes the tag at advIndex when it is in bounds, else 0. For tags [x, y],
                        // index 1 gives y and index 5 gives "0". A missing bidder or tag list
                        // gives the text "null".
                        val identifier = engine?.engineTag?.let { tag ->  if (adId >= 0 && adId <= tag.lastIndex) tag[adId] else 0 }
                        tmpList.add(InterstitialAdUnit("$identifier"))
                    }

                    else -> {
                        // A format's own size wins over the slot's size; with neither, no banner
                        // unit is made.
                        val defOrSizeValue = e.size ?: defAdvId
                        if (defOrSizeValue != null) {
                            val identifier = engine?.engineTag?.let { tag ->  if (adId >= 0 && adId <= tag.lastIndex) tag[adId] else 0 }
                            tmpList.add(BannerAdUnit("$identifier", defOrSizeValue.width, defOrSizeValue.height))
                        }
                    }
                }

            }

            adUnits = tmpList
            adRequests = mutableListOf()

            // Having no units covers NATIVE-only formats, a slot not found, or banners without
            // sizes; the caller gets null.
            if (adUnits.isEmpty()) {
                log.error("Prebid bid request error: missing adUnit")
                cont.resume(null)

            } else {
                scope.launch {
                    // join inside the loop runs the units one after another, each under its own
                    // timeout, before a result is chosen.
                    adUnits.forEach { adUnit ->
                        scope.launch {
                            BiddingCoroutine(this@PrebidEngine, adUnit, timeoutMs, cont, bidRequest).run()
                        }.join()
                    }

                    val results = if (adRequests.isEmpty()) {
                        null

                    } else {
                        adRequests.first()
                    }

                    // If a failed bid already resumed the continuation with null, it is inactive
                    // and this resume is skipped.
                    if (cont.isActive) cont.resume(results)
                }
            }
        }
    }
}
