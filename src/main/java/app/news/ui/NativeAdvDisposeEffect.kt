package app.news.ui

import androidx.compose.runtime.DisposableEffectResult
import it.telberio.news.domain.model.NewsAndAdv

/**
 * A DisposableEffect for one ad returns this, and dispose runs when the effect leaves composition.
 */
class NativeAdvDisposeEffect(private val nativeAdv: NewsAndAdv.MaorAdv) : DisposableEffectResult {

    override fun dispose() {
        // Nothing to release; only the ad's id is read.
        nativeAdv.id
    }
}
