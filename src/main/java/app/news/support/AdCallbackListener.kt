package app.news.support

import android.view.ViewGroup
import it.telberio.maor.MaorException
import adv.model.AdCallbacks
import app.news.ui.EventCallbackForwarder
import app.news.ui.ViewClickHandler
import ads.config.AdContent
import org.slf4j.Logger

/**
 * A loaded ad goes to onAdReceivedCallback and the container to onViewReady. Readiness and errors
 * are only logged.
 */
class AdCallbackListener(
    private val onViewReady: ViewClickHandler,
    private val onAdReceivedCallback: EventCallbackForwarder
) : AdCallbacks {

    override fun onReady() {
        Logger.d()
    }

    override fun onAdLoaded(ad: AdContent) {
        onAdReceivedCallback.invoke(ad)
    }

    override fun onAdError(e: MaorException) {
        Logger.d(e.message)
    }

    override fun showAdIn(container: ViewGroup) {
        onViewReady.invoke(container)
    }
}
