/*
 * Handles the Criteo answer for an interstitial: a non-null bid is merged into the shared request
 * builder, and the done flag is set either way, so a no-bid answer also counts as finished.
 */
package it.iol.mail.backend.advertising

import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.Criteo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.jvm.internal.Ref

internal class InterstitialAdBidResponseListener(
    private val requestBuilder: AdManagerAdRequest.Builder,
    private val done: Ref.BooleanRef
) : BidResponseListener {
    override fun onResponse(bid: Bid?) {
        bid?.let { Criteo.getInstance().enrichAdObjectWithBid(requestBuilder, it) }
        done.element = true
    }
}
