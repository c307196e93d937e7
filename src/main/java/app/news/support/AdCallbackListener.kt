/*
 * Adapts AdCallbacks to two caller-supplied hooks: a loaded ad goes to onAdReceivedCallback, and
 * the container passed to showAdIn goes to onViewReady.
 */
package app.news.support

import android.view.ViewGroup
import it.telberio.maor.MaorException
import adv.model.AdCallbacks
import app.news.ui.EventCallbackForwarder
import android.view.View
import ads.config.AdContent
import app.logging.Logger

class AdCallbackListener(
    private val onViewReady: (View) -> Unit,
    private val onAdReceivedCallback: EventCallbackForwarder
) : AdCallbacks {

    override fun onReady() {
        Logger.debug("onReady")
    }

    override fun onAdLoaded(ad: AdContent) {
        onAdReceivedCallback.invoke(ad)
    }

    /**
     * Errors are only logged, and neither hook is called, so the caller gets no signal when an ad
     * fails.
     */
    override fun onAdError(e: MaorException) {
        Logger.debug(e.message)
    }

    override fun showAdIn(container: ViewGroup) {
        onViewReady.invoke(container)
    }
}
