/*
 * Polls two shared bidder flags every 200 ms until both are set or the time budget runs out, then
 * starts the Ad Manager load on the ad's own scope and returns at once.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

// Waits until both bidders have answered or the timeout has passed, then loads the ad.
internal suspend fun CoroutineScope.loadDisplayAdWhenReady(
    ad: AdvertisingManager.DisplayAd,
    criteoDone: Ref.BooleanRef,
    prebidDone: Ref.BooleanRef,
    requestBuilder: AdManagerAdRequest.Builder,
    adView: AdManagerAdView
) {
    // Absolute deadline: with timeoutMs 1500 starting at 10_000 ms it is 11_500, and the load
    // starts at the first check after that, so up to about 200 ms late.
    val adMaxLoadTime = System.currentTimeMillis() + ad.timeoutMs
    // If this scope is cancelled before either condition holds, the loop ends and no load is
    // started.
    while (isActive) {
        if (System.currentTimeMillis() > adMaxLoadTime ||
            (criteoDone.element && prebidDone.element)
        ) {
            ad.scope.launch {
                Timber.d("Display Adview Load $requestBuilder")
                adView.loadAd(requestBuilder.build())
            }
            return
        }
        delay(200)
    }
}
