/*
 * Starts a Google ad auction for one ad slot. It suspends until the ad manager is initialised for
 * the request's identifier. Then, in the caller's scope context, it gathers the manager state,
 * profiling data and the slot's ad-unit configuration. It launches the auction in the manager's
 * scope without waiting for it. Loaded ads are passed to the optional callback on the activity's
 * UI thread, but only when the ad id is "interstitial".
 */
package adv.model

import adv.AdvReference
import adv.BidderImpl
import adv.startAuctionForGoogleAdv
import android.app.Activity
import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import it.telberio.maor.Maor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun googleAdvJob(
    maor: Maor,
    scope: CoroutineScope,
    request: AdvReference,
    view: View?,
    listener: AdCallbacks?,
    weakReference: WeakReference<Activity>,
    onInterstitialLoad: ((AdManagerInterstitialAd) -> Unit)?,
) {

    maor.initAdvManagerSuspend(request.identifier)

    withContext(scope.coroutineContext) {

        val currentState = maor.advManagerState

        val profilingData = maor.profilingData

        val callback = { ad: AdManagerInterstitialAd ->

            // Only interstitial ads are handed back to the caller, on the UI thread
            if (request.advId == "interstitial") {
                // If the activity has already been collected, get returns null and the loaded ad
                // is dropped silently.
                weakReference.get()?.runOnUiThread {
                    onInterstitialLoad?.let { onLoad -> onLoad(ad) }
                }
            }
        }

        val bidder = BidderImpl(
            currentState.configRepository,
            currentState.settings,
            currentState.scope
        )

        val admanagerBuilder = AdManagerAdRequest.Builder()

        // Looked up through the singleton instance, not the maor argument, and keyed by ad id and
        // identifier.
        val adRelaticsProperty = Maor.getInstance().findAdUnitInAdvList(
            request.advId, request.identifier
        )

        // Not joined: googleAdvJob returns while the auction may still be running.
        currentState.scope.launch {
            startAuctionForGoogleAdv(
                scope = this,
                adCallback = listener,
                auctioneer = bidder,
                adSlot = request,
                advState = currentState,
                userData = profilingData,
                requestBuilder = admanagerBuilder,
                activityRef = weakReference,
                adConfig = adRelaticsProperty,
                onAdLoaded = callback,
                adView = view
            )
        }
    }
}
