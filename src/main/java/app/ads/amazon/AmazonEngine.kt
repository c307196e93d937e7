/*
 * Requests an Amazon bid and suspends until an ad-manager request or null comes back.
 * createRequest launches on the caller's scope, reads the ad unit's configuration and sets sizes
 * on a fresh DTBAdRequest for each format. It then loads that request with an AmazonBidCallback,
 * which resumes the suspended call. Disabling, timeouts and other exceptions all yield null.
 */
package app.ads.amazon

import adv.AdvConfig
import adv.BidderCompanion
import ads.bidder.BidderRequest
import ads.bidder.BidderRequestFactory
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import it.telberio.maor.Maor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory

class AmazonEngine : BidderRequestFactory {

    val log = LoggerFactory.getLogger(AmazonEngine::class.java)

    /**
     * While false, every createRequest resumes with null without touching the SDK.
     */
    var enabled = false

    /**
     * Replaced on each enabled call, so it refers to the request built most recently.
     */
    var adRequest = DTBAdRequest()
    val logHolder = AmazonLogHolder()

    override suspend fun createRequest(
        request: BidderRequest,
        scope: CoroutineScope,
        timeout: Long
    ): AdManagerAdRequest? {
        // The continuation is resumed from the launched coroutine: by the disabled check, the bid
        // callback or the catch below.
        return suspendCancellableCoroutine {
            scope.launch {
                log.info("Start requestAdvBidFor ${request.advId}")
                if (!enabled) {
                    it.resume(null)
                    BidderCompanion.log.info("Engine disabled -> Bid not required")
                    return@launch
                }
                adRequest = DTBAdRequest()
                try {
                    // The timeout bounds only the steps in this block; a
                    // TimeoutCancellationException is an Exception, so the catch turns it into
                    // null.
                    withTimeout(timeout) {
                        val maor = Maor.getInstance()
                        val engineProperty =
                            maor.findAdUnitInAdvList(request.advId, request.identifier)
                        // Fallback size for format entries that carry none of their own.
                        val sizes = engineProperty?.size
                        // Throws when no Amazon bidder is configured; handled by the catch below
                        val engineTag = engineProperty?.enabledBidders?.first {
                            it.engine == AdvConfig.EnabledBidder.Engine.AMAZON
                        }
                        // Each format entry adds sizes to the same request, using one slot-tag
                        // lookup by advIndex.
                        engineProperty?.format?.forEach {
                            when (it.id) {
                                // The slot tag is picked from engineTag by advIndex; for example,
                                // tags [a, b] with index 1 give b, while index 5 falls back to
                                // "0".
                                AdvConfig.EngineProperty.FormatType.INTERSTITIAL -> {
                                    AdsHelper.log.debug("Format Interstitial, index ${request.advIndex}")
                                    adRequest.setSizes(
                                        DTBAdSize.DTBInterstitialAdSize(
                                            engineTag?.engineTag?.getOrElse(
                                                request.advIndex
                                            ) { 0 }.toString()
                                        )
                                    )
                                }
                                AdvConfig.EngineProperty.FormatType.NATIVE -> {
                                    AdsHelper.log.debug("Format Native not available for Amazon, skipping")
                                }
                                else -> adRequest.setSizes(
                                    (it.size ?: sizes)?.let { adSize ->
                                        DTBAdSize(
                                            adSize.width,
                                            adSize.height,
                                            engineTag?.engineTag?.getOrElse(request.advIndex) { 0 }
                                                .toString()
                                        )
                                    }
                                )
                            }
                        }

                        // The callback forwards its Result straight to the suspended call, so the
                        // caller resumes when the SDK reports back.
                        adRequest.loadAd(AmazonBidCallback(logHolder) { requestResult ->
                            it.resumeWith(requestResult)
                        })
                        log.info("Bid request done!")
                    }
                } catch (e: Exception) {
                    // Reached for any exception in the block, including the timeout and a missing
                    // Amazon bidder.
                    log.error("Amazon bid request error: missing adUnit")
                    it.resume(null)
                }
            }
            // Only logs; the launched coroutine stays tied to the given scope.
            it.invokeOnCancellation { log.warn("Cancellation!!!!") }
        }
    }
}
