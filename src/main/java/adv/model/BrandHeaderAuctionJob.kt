/*
 * Runs a brand-header ad auction for one request. It suspends until the ad manager is initialised
 * for the request's identifier. Then, in the caller's scope context, it reads the manager state
 * and profiling data and builds a bidder and a request builder. Last, it launches the auction
 * coroutine in the manager's own scope, and results reach the caller through the callback.
 */
package adv.model

import adv.AdvReference
import adv.BidderImpl
import adv.BrandHeaderAuctionCoroutine
import android.app.Activity
import brand.header.BrandHeaderData
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import it.telberio.maor.Maor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun brandHeaderAuctionJob(
    maor: Maor,
    scope: CoroutineScope,
    request: AdvReference,
    weakReference: WeakReference<Activity>,
    brandHeaderDataCallback: (BrandHeaderData) -> Unit,
) {

    // Suspends until initialisation for this identifier returns, so the state reads below happen
    // after it.
    maor.initAdvManagerSuspend(request.identifier)

    withContext(scope.coroutineContext) {

        val currentState = maor.advManagerState

        val profilingData = maor.profilingData

        val callback = { json: BrandHeaderData ->

            brandHeaderDataCallback(json)
        }

        val bidder = BidderImpl(
            currentState.configRepository,
            currentState.settings,
            currentState.scope
        )

        val admanagerBuilder = AdManagerAdRequest.Builder()

        // The launch is not joined: the function returns once the auction has started, and the
        // auction runs in the manager's scope, not the caller's.
        currentState.scope.launch {
            // Inside with, invoke is resolved with the auction object in scope and called on the
            // launching coroutine's scope.
            with(BrandHeaderAuctionCoroutine(
                auctionService = bidder,
                adInfo = request,
                manager = currentState,
                targeting = profilingData,
                requestBuilder = admanagerBuilder,
                activityRef = weakReference,
                newInstanceBannerAd = callback
            )) { this@launch.invoke() }
        }
    }
}
