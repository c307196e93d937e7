/*
 * Loads an interstitial for a placement. It picks the ad unit from the engine's tag list by the
 * placement's 1-based index and builds the request at load time. The SDK reports the result
 * through a callback object: a failure is logged and sent to the manager's fallback, and a success
 * goes to the optional factory.
 */
package adv

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import adv.model.AdCallbacks
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class InterstitialLoadCoroutine(
    private val manager: AdvManager,
    private val adSpec: AdvConfig.EngineProperty?,
    private val placement: AdvReference,
    private val requestBuilder: AdManagerAdRequest.Builder,
    private val newInstanceInterstitial: ((AdManagerInterstitialAd) -> Unit)?,
    private val activityRef: WeakReference<Activity>,
    private val callback: AdCallbacks?,
) {
    suspend operator fun CoroutineScope.invoke() {

        // For example, indexAdUnit 2 selects tags[1], and 0 or 1 select tags[0]. An index past the
        // end yields 0, which the load call below turns into its string form.
        val adUnitId = adSpec?.tag?.let { tags ->
            val index = if (placement.indexAdUnit != 0) placement.indexAdUnit - 1 else 0
            tags.getOrElse(index) { 0 }
        }

        // The load is asynchronous, so this suspend function returns before either callback method
        // runs.
        AdManagerInterstitialAd.load(
            manager.application,
            adUnitId.toString(),
            requestBuilder.build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    manager.logger.error("Ad Interstitial Failed To Load: ${adError.message} || $adError")

                    // The failure path uses the same fallback call as banner failures, so the ad
                    // unit's fallback config decides what replaces the interstitial.
                    manager.loadFallback(
                        placement,
                        activityRef,
                        callback,
                        manager.configRepository
                    )

                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {

                    manager.logger.info("Ad Loaded correctly")
                    // With no factory supplied, the loaded ad is logged and then dropped.
                    newInstanceInterstitial?.invoke(ad)
                }

            }
        )

    }

}
