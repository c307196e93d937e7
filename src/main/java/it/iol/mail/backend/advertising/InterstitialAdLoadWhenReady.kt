/*
 * Polls the Criteo and Prebid done flags every 200 ms until both are set or timeoutMs has passed,
 * then loads an Ad Manager interstitial on the ad's scope and records the outcome on the ad
 * object.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

// Waits until both bidders have answered or the timeout has passed, then loads the interstitial.
internal suspend fun CoroutineScope.loadInterstitialAdWhenReady(
    ad: AdvertisingManager.InterstitialAd,
    criteoDone: Ref.BooleanRef,
    prebidDone: Ref.BooleanRef,
    requestBuilder: AdManagerAdRequest.Builder
) {
    // Example: timeoutMs 2000 from 5_000 ms gives 7_000; because the test is strict, a check at
    // exactly 7_000 waits one more 200 ms step.
    val adMaxLoadTime = System.currentTimeMillis() + ad.timeoutMs
    // Cancelling this scope before the deadline leaves the loop without loading anything.
    while (isActive) {
        if (System.currentTimeMillis() > adMaxLoadTime ||
            (criteoDone.element && prebidDone.element)
        ) {
            ad.scope.launch {
                // Uses the activity as load context when one is set and falls back to ad.context
                // otherwise.
                AdManagerInterstitialAd.load(
                    ad.activity ?: ad.context,
                    ad.adUnitId,
                    requestBuilder.build(),
                    object : AdManagerInterstitialAdLoadCallback() {
                        // Both outcomes clear loading; on failure interstitialAd is also set to
                        // null, so no earlier ad stays stored.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Timber.e("AdvertisingManager: ${adError.message}")
                            ad.interstitialAd = null
                            ad.loading = false
                        }

                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            Timber.i("AdvertisingManager: onAdLoaded")
                            ad.interstitialAd = interstitialAd
                            ad.loading = false
                        }
                    })
            }
            return
        }
        delay(200)
    }
}
