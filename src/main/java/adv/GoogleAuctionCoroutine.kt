/*
 * Runs a bidder auction for one ad slot and writes its results, the profiling data, any PPID and
 * the location into a single shared Ad Manager request builder, in that order, before anything is
 * built from it. It then picks one load path. Interstitial configs go through a consent check read
 * from the Maor singleton and load on the main thread. All other formats go to loadGamAd with a
 * brand-header callback.
 */
package adv

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import it.telberio.maor.Maor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import adv.model.AdCallbacks
import adv.model.ProfilingData
import ads.bidder.BidderRequestFactory
import adrequest.addAuctionTargeting
import adrequest.addLocation
import adrequest.addProfilingTargeting

internal suspend fun startAuctionForGoogleAdv(
    scope: CoroutineScope,
    adCallback: AdCallbacks?,
    auctioneer: BidderImpl,
    adSlot: AdvReference,
    advState: AdvManager,
    userData: ProfilingData?,
    requestBuilder: AdManagerAdRequest.Builder,
    activityRef: WeakReference<Activity>,
    adConfig: AdvConfig.EngineProperty?,
    onAdLoaded: (AdManagerInterstitialAd) -> Unit,
    adView: View?
) {
    // Readiness is signalled before the auction. The auction gets a zero-based widget index: a
    // nonzero widgetIndex drops by one (3 becomes 2), while 0 stays 0. Only engines that are
    // BidderRequestFactory instances take part.
    adCallback?.onReady()

    // run the bidders' auction for this slot
    val auctionResult = auctioneer.doAuctionForAdv(
        if (adSlot.widgetIndex != 0) adSlot.widgetIndex - 1 else adSlot.widgetIndex,
        adSlot.advId,
        adSlot.identifier,
        ArrayList(advState.engines.values.filterIsInstance<BidderRequestFactory>()),
        userData,
        requestBuilder
    )

    // These steps all mutate requestBuilder, so they must finish before the builder is built or
    // passed on below.
    addAuctionTargeting(requestBuilder, auctionResult)
    addProfilingTargeting(requestBuilder, userData)
    // With no profiling data or no PPID, neither the publisher-provided id nor the xdid_user flag
    // is set.
    userData?.ppid?.let {
        // Provide a PPID
        requestBuilder.setPublisherProvidedId(it)
        requestBuilder.addCustomTargeting("xdid_user", "true")
    }

    addLocation(requestBuilder, activityRef)

    advState.logger.debug(" ================================= \nCustom targeting: ${requestBuilder.build().customTargeting} \n Custom targeting size: ${requestBuilder.build().customTargeting.size} \n ================================= ")

    // A null adConfig or format list gives null here, which the == true check below treats as not
    // interstitial.
    val isInterstitial = adConfig?.format?.any {
        it.id == AdvConfig.EngineProperty.FormatType.INTERSTITIAL
    }

    if (isInterstitial == true) {
        val maor = Maor.getInstance()
        val adUnit = maor.findAdUnitInAdvList(adSlot.advId, adSlot.identifier)
        // Only an explicit false skips GAM; with no consent manager at all, the interstitial still
        // loads.
        if (Maor.getInstance().consentManager != null && Maor.getInstance()
                .consentManager!!.isConsentGiven() == false
        ) {
            val logMessage = "GAM Skipped - CMP consent ${
                Maor.getInstance().consentManager?.isConsentGiven()
            }"
            advState.logger.debug(logMessage)

            advState.loadFallback(
                adSlot,
                activityRef,
                adCallback,
                advState.configRepository
            )
        } else {
            // The interstitial loader runs on the main dispatcher, whatever thread the auction
            // finished on.
            withContext(Dispatchers.Main) {
                with(InterstitialLoadCoroutine(
                    advState,
                    adUnit,
                    adSlot,
                    requestBuilder,
                    onAdLoaded,
                    activityRef,
                    adCallback
                )) { this@withContext.invoke() }
            }
        }
    } else {
        // For non-interstitial formats, any brand header delivered by the load is shown in adView.
        advState.loadGamAd(requestBuilder, adCallback, adSlot, activityRef) { brandHeader ->
            advState.advUtils.showBrandHeader(
                brandHeader,
                advState.context,
                adView,
                adCallback
            )
        }
    }
}
