package app.news.support

import android.app.Activity
import it.telberio.maor.Maor
import it.telberio.news.NewsLibrary
import java.lang.ref.WeakReference
import adv.AdvReference
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.math.abs

class InterstitialThrottle {
    private val logger: Logger = LoggerFactory.getLogger(InterstitialThrottle::class.java)

    /**
     * 1000 × 60 × 5 = 300,000 ms, which is five minutes, until the config sets its frequency cap.
     */
    private var intervalMillis = 1000L * 60L * 5L

    /** Sets the interval to the config's frequency cap, in seconds. */
    fun updateInterstitialTimer(frequencyCap: Int) {
        intervalMillis = frequencyCap * 1000L
    }
    /**
     * -1 means no request yet, so the first call always goes through.
     */
    private var lastShownTime: Long = -1L

    // Requests an interstitial on the first call and then at most once per interval.
    fun showInterstitial(context: WeakReference<Activity>) {
        // abs means a clock set back by more than five minutes also allows a new request.
        if (lastShownTime == -1L || abs(lastShownTime - System.currentTimeMillis()) > intervalMillis) {
            logger.debug("Request interstitial")
            // The time is stored before the request, so a failed request still blocks the next
            // five minutes.
            lastShownTime = System.currentTimeMillis()
            val maor = Maor.getInstance()
            maor.requestAdvertisement(
                AdvReference("interstitial", NewsLibrary.instance.maorHandle),
                context,
                null
            )
        } else {
            logger.info("It's no time to request Interstitial")
        }
    }
}
