/*
 * Implements AdCallbacks for callers that only need the ad container: showAdIn passes it to
 * callback, while readiness, loaded ads and errors are only logged.
 */
package app.news.support

import android.view.View
import android.view.ViewGroup
import it.telberio.maor.MaorException
import adv.model.AdCallbacks
import ads.config.AdContent
import app.logging.Logger

class AdViewListener(private val callback: (View) -> Unit) : AdCallbacks {
    override fun onReady() {
        Logger.debug("onReady")
    }

    override fun onAdLoaded(ad: AdContent) {
        Logger.debug("onAdLoaded")
    }

    override fun onAdError(e: MaorException) {
        Logger.debug("onAdError ${e.message}")
    }

    override fun showAdIn(container: ViewGroup) {
        callback.invoke(container)
    }
}
