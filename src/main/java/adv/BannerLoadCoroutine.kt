/*
 * Builds the request and starts loading it into the ad view. The load result goes to the view's
 * own listener, not back through this suspend call.
 */
package adv

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadCoroutine(
    private val adView: AdManagerAdView,
    private val requestBuilder: AdManagerAdRequest.Builder
) {
    suspend operator fun CoroutineScope.invoke() {
        val adRequest = requestBuilder.build()
        adView.loadAd(adRequest)
    }

}
