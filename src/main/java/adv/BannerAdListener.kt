/*
 * Logs a banner's load result and routes it. A failure hands the same placement, activity and
 * callback to the manager's fallback path. A success passes the loaded ad view to the callback to
 * be shown.
 */
package adv

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import adv.model.AdCallbacks
import java.lang.ref.WeakReference

internal class BannerAdListener(
    private val manager: AdvManager,
    private val placement: AdvReference,
    private val activityRef: WeakReference<Activity>,
    private val callback: AdCallbacks?,
    private val adView: AdManagerAdView
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        manager.logger.error("Ad Failed To Load for ${placement.advId}: ${adError.message} || $adError")
        // The fallback gets the manager's own config repository, so the failure path matches the
        // one interstitial failures take.
        manager.loadFallback(placement, activityRef, callback, manager.configRepository)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        manager.logger.info(" Ad Loaded correctly ")
        callback?.showAdIn(adView)
    }
}
