/*
 * Bridges the Mobile Ads SDK initialization callback to its owning InitializeSdkCoroutine by
 * passing the reported InitializationStatus straight to that object's onComplete function.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitializeSdkCompleteListener(private val outer: InitializeSdkCoroutine) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        outer.onComplete.invoke(initializationStatus)
    }

}
