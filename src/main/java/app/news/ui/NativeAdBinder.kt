/*
 * Binds a native ad into its NativeAdView, rendering the card with Compose and registering the
 * media and call-to-action views.
 */
package app.news.ui

import ads.config.AdContent
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import it.telberio.news.R

/**
 * A lambda implementation that binds the ad view.
 */
class NativeAdBinder(private val viewModel: NewsAdv) : (NativeAdView) -> Unit {
    override fun invoke(nativeAdView: NativeAdView) {
        // The layout must contain compose_view and media_view, or the lookup fails here.
        val composeView: ComposeView = nativeAdView.findViewById(R.id.compose_view)
        val mediaView: MediaView = nativeAdView.findViewById(R.id.media_view)
        composeView.setContent { MaorNativeCardContent(viewModel) }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        nativeAdView.mediaView = mediaView
        nativeAdView.callToActionView = composeView
        // Requires viewModel.adv to be an AdContent.MaorNativeAd, or the cast throws; the asset
        // views are registered above, before the ad is set.
        nativeAdView.setNativeAd((viewModel.adv as AdContent.MaorNativeAd).nativeAd.nativeAd)
    }
}
