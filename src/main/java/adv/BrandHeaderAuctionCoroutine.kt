/*
 * Runs a header-bidding auction for a placement and merges its result into the request builder. It
 * then adds profiling, PPID and location targeting and hands the builder to the manager's ad load.
 * Any brand-header data that comes back is passed to the supplied factory. Everything is written
 * into the one shared builder, so the targeting steps must run before loadGamAd builds the final
 * request.
 */
package adv

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import adv.model.ProfilingData
import ads.bidder.BidderRequestFactory
import brand.header.BrandHeaderData
import adrequest.addAuctionTargeting
import adrequest.addLocation
import adrequest.addProfilingTargeting
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class BrandHeaderAuctionCoroutine(
    private val auctionService: BidderImpl,
    private val adInfo: AdvReference,
    private val manager: AdvManager,
    private val targeting: ProfilingData?,
    private val requestBuilder: AdManagerAdRequest.Builder,
    private val activityRef: WeakReference<Activity>,
    private val newInstanceBannerAd: (BrandHeaderData) -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {

        // The 1-based indexAdUnit becomes a 0-based ad unit index, with 0 and 1 both giving 0.
        // Only engines that are BidderRequestFactory instances take part, copied into a new
        // ArrayList.
        val result = auctionService.doAuctionForAdv(
            if (adInfo.indexAdUnit != 0) adInfo.indexAdUnit - 1 else 0,
            adInfo.advId,
            adInfo.identifier,
            ArrayList(manager.engines.values.filterIsInstance<BidderRequestFactory>()),
            targeting,
            requestBuilder
        )

        // The auction result is written into the builder before profiling targeting is added, so
        // both end up on the same request.
        addAuctionTargeting(
            requestBuilder,
            result
        )

        addProfilingTargeting(
            requestBuilder,
            targeting
        )

        // These steps run only when the profiling data and its ppid are both non-null. The builder
        // then gets the publisher-provided id plus a flag key telling the ad server that one is
        // set.
        targeting?.ppid?.let { ppid ->
            requestBuilder.setPublisherProvidedId(ppid)
            requestBuilder.addCustomTargeting("xdid_user", "true")
        }

        // The activity is passed as a weak reference, so location targeting relies on addLocation
        // handling an activity that has already been collected.
        addLocation(requestBuilder, activityRef)

        // build() is called here only to read the custom targeting map for the log. The builder
        // stays open for the real load below.
        manager.logger.info(
            " ================================= \n" +
                    "Custom targeting: ${requestBuilder.build().customTargeting} \n " +
                    "Custom targeting size: ${requestBuilder.build().customTargeting.size} \n " +
                    "================================= "
        )

        // The null argument sits where the other load paths pass a callback. Only the onLoaded
        // lambda forwards a result, by turning the returned brand-header data into a new banner
        // instance.
        manager.loadGamAd(
            requestBuilder,
            null,
            adInfo,
            activityRef,
            onLoaded = {
                newInstanceBannerAd(it)
            })
    }
}
