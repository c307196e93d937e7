/*
 * Runs one Prebid bid for a single ad unit under a time limit and turns a successful result into
 * an Ad Manager request. The outer class wraps the inner fetch in withTimeout and, on any
 * exception, completes the caller's continuation with null. The inner class passes a
 * DemandListener to the ad unit. On a successful result it copies the targeting into the bid
 * request's builder, builds the request and appends it to the engine's adRequests list, which the
 * engine reads after every unit has run.
 */
package ads.prebid

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import listener.DemandListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.withTimeout
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.ResultCode
import ads.bidder.BidderRequest

internal class BiddingCoroutine(
    private val engine: PrebidEngine,
    private val adUnit: BannerBaseAdUnit,
    private val timeoutMs: Long,
    private val callback: CancellableContinuation<AdManagerAdRequest?>,
    private val bidRequest: BidderRequest
) {

    /**
     * Starts the bid for a single ad unit within the timeout; on failure resumes the caller with null
     */
    suspend fun run() {
        engine.log.debug("Starting bid for Prebid $adUnit")
        try {
            withTimeout(timeoutMs) {
                FetchBidCoroutine(engine, adUnit, bidRequest).run()
            }

        } catch (e: Exception) {
            engine.log.warn("Prebid goes in exception! - $e")
            // The continuation is shared by every unit of one engine call, so resuming it here
            // ends the whole request with null, and the engine's later isActive check skips its
            // own resume.
            if (callback.isActive) callback.resume(null)
        }
    }

    private class FetchBidCoroutine(
        private val engine: PrebidEngine,
        private val adUnit: BannerBaseAdUnit,
        private val bidRequest: BidderRequest
    ) {

        /**
         * Prebid delivers the result through a callback
         */
        fun run() {
            adUnit.a(DemandListener { result: PrebidAdUnitResult ->
                val resultCode = result.resultCode
                val resultMap = result.unmodifiableMap
                engine.log.debug("resultCode " + resultCode.toString() + ", map " + resultMap)
                var localRequest: AdManagerAdRequest? = null
                // A null code, a null map or an empty map all fall to the else branch, so nothing
                // reaches adRequests.
                if (resultCode == ResultCode.SUCCESS && resultMap != null && resultMap.isNotEmpty()) {
                    engine.log.debug("result code is SUCCESS")
                    val requestBuilder = bidRequest.request

                    // Each map entry becomes one custom targeting pair, so a two-entry map adds
                    // two pairs before build.
                    for ((k,v) in resultMap)
                        requestBuilder.addCustomTargeting(k, v)

                    localRequest = requestBuilder.build()
                } else {
                    engine.log.debug("Invalid result code - return null")
                }
                if (localRequest != null) engine.adRequests.add(localRequest)
            })
        }
    }
}
