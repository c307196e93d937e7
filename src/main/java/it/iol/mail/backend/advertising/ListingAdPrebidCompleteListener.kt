/*
 * Handles the Prebid completion for a listing ad: each returned targeting pair is added as custom
 * targeting on the shared request builder, and the done flag is set whatever the result code, even
 * with a null map.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.jvm.internal.Ref
import org.prebid.mobile.OnCompleteListener2
import org.prebid.mobile.ResultCode

internal class ListingAdPrebidCompleteListener(
    private val requestBuilder: AdManagerAdRequest.Builder,
    private val done: Ref.BooleanRef
) : OnCompleteListener2 {
    override fun onComplete(resultCode: ResultCode?, targetingMap: Map<String, String>?) {
        targetingMap?.entries?.forEach {
            requestBuilder.addCustomTargeting(it.key, it.value)
        }
        done.element = true
    }
}
