/*
 * Zero-argument callback that clears the manager's interstitialShowing flag before running
 * onComplete, so the flag is already false while onComplete executes.
 */
package it.iol.mail.backend.advertising

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ReadInterstitialAdViewCompleteLambda(private val advertisingManager: AdvertisingManager, private val onComplete: Function0<Any?>) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        advertisingManager.interstitialShowing = false
        onComplete.invoke()
        return Unit
    }

}
