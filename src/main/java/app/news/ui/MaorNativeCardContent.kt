/*
 * Lets a NewsAdv's ad be drawn as a native card from composable code.
 */
package app.news.ui

import ads.config.AdContent
import androidx.compose.runtime.Composable
import app.news.nativecard.nativeCard

class MaorNativeCardContent(
    private val maor: NewsAdv
) {

    @Composable
    operator fun invoke() {
        // The cast throws if the held ad is not a MaorNativeAd.
        nativeCard(maor.adv as AdContent.MaorNativeAd)
    }

}
