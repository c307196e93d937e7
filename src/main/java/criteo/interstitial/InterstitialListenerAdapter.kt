/*
 * Converts result codes for a CriteoInterstitial into calls on a CriteoInterstitialAdListener.
 * onLoadResult logs load outcomes at once on the calling thread. It then wraps the listener
 * notification in a task and hands it to the dispatcher's execute, so the listener runs wherever
 * that dispatcher runs its tasks. The listener is held only weakly. The interstitial passed to the
 * constructor is the object given to onAdReceived.
 */
package criteo.interstitial

import com.criteo.publisher.CriteoErrorCode
import com.criteo.publisher.CriteoInterstitial
import com.criteo.publisher.CriteoInterstitialAdListener
import com.criteo.publisher.a1_2
import com.criteo.publisher.c0_2
import com.criteo.publisher.d0_2
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import logging.CommandDelete
import org.slf4j.Logger
import threading.AddressBlockBinding

class InterstitialListenerAdapter(interstitial: CriteoInterstitial?, listener: CriteoInterstitialAdListener?, loopDispatcher: AddressBlockBinding) {

    /**
     * Holding the listener weakly means the adapter does not keep it alive; once it is collected,
     * every later notification does nothing.
     */
    val listenerRef: Reference<CriteoInterstitialAdListener?> = WeakReference(listener)
    val interstitial: CriteoInterstitial? = interstitial
    val logger: Logger = CommandDelete.getLogger(InterstitialListenerAdapter::class.java);
    val dispatcher: AddressBlockBinding = loopDispatcher

    fun onLoadResult(code: d0_2) {

        val target = interstitial
        // Only VALID, INVALID and INVALID_CREATIVE are logged here; OPEN, CLOSE and CLICK produce
        // no log line and only reach the listener.
        if (code == d0_2.VALID) {
            logger.info(
                    "Interstitial(" + target?.let { c0_2.a(it) } + ") is loaded")
        } else if (code == d0_2.INVALID || code == d0_2.INVALID_CREATIVE) {
            logger.info(
                    "Interstitial(" + target?.let { c0_2.a(it) } + ") failed to load")
        }

        // Listener is notified through the dispatcher
        val task = object : a1_2() {
            override fun a() {
                // The reference is read when the task runs, not when it is queued, so a listener
                // collected in between is skipped.
                val criteoInterstitialAdListener = listenerRef.get()
                if (criteoInterstitialAdListener != null) {
                    when (code) {
                        d0_2.VALID -> {
                            criteoInterstitialAdListener.onAdReceived(target)
                        }
                        d0_2.INVALID -> criteoInterstitialAdListener.onAdFailedToReceive(
                                CriteoErrorCode.ERROR_CODE_NO_FILL)
                        // INVALID is reported as no-fill, while INVALID_CREATIVE is reported as a
                        // network error.
                        d0_2.INVALID_CREATIVE -> criteoInterstitialAdListener.onAdFailedToReceive(
                                CriteoErrorCode.ERROR_CODE_NETWORK_ERROR)
                        d0_2.OPEN -> criteoInterstitialAdListener.onAdOpened()
                        d0_2.CLOSE -> criteoInterstitialAdListener.onAdClosed()
                        // A single CLICK code produces two callbacks, clicked and then
                        // left-application, always in that order.
                        d0_2.CLICK -> {
                            criteoInterstitialAdListener.onAdClicked()
                            criteoInterstitialAdListener.onAdLeftApplication()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        dispatcher.execute(task)
    }
}
