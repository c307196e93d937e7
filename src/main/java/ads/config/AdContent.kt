/*
 * Models three kinds of ad content as a sealed hierarchy, so a when over AdContent can match every
 * variant without an else branch. Each variant carries its text fields alongside a Bitmap,
 * FrameLayout or NativeAdView.
 */
package ads.config

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import entities.Recommendation

sealed class AdContent {
    /**
     * Unlike the other variants, the image here is an already decoded Bitmap, not a URL or
     * Drawable.
     */
    data class MaorAP(
        val title: String,
        val description: String,
        val link: String,
        val button: String?,
        val bitmapImage: Bitmap
    ) : AdContent()

    data class MaorOBAd(
        val title: String,
        val description: String,
        val image: String?,
        val url: String?,
        val callToAction: String?,
        val disclosure: String?,
        val aboutUrl: String?,
        val obLogo: Drawable?,
        val frameLayout: FrameLayout,
        val obRecommendation: Recommendation
    ) : AdContent()

    data class MaorNativeAd(
        val image: Drawable?,
        val icon: Drawable?,
        val body: String?,
        val headline: String?,
        val advertiser: String?,
        val callToAction: String?,
        val nativeAd: NativeAdView
    ) : AdContent()
}
