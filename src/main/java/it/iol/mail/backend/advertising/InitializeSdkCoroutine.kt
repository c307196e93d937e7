/*
 * Starts Mobile Ads SDK initialization with the manager's app context, and completion is later
 * delivered through InitializeSdkCompleteListener to onComplete.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.MobileAds
import kotlin.jvm.functions.Function1

class InitializeSdkCoroutine(private val advertisingManager: AdvertisingManager, val onComplete: Function1<Any?, Any?>) {

    suspend operator fun invoke() {
        MobileAds.initialize(advertisingManager.appContext, InitializeSdkCompleteListener(this))
    }

}
