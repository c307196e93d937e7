package app.news.ui

import ads.AdConfig.AdContent
import androidx.compose.runtime.Composable
import nativecard.nativeCard

class MaorCardContent2(
    private val maor: NewsAdv
) {

    /**
     * Throws ClassCastException unless the held ad is an AdContent.
     */
    @Composable
    operator fun invoke() {
        (maor.adv as AdContent).nativeCard()
    }

}
