/*
 * Turns a BidderRequest into a finished AdManagerAdRequest, possibly null, working within the
 * given coroutine scope and timeout.
 */
package ads.bidder

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import kotlinx.coroutines.CoroutineScope

interface BidderRequestFactory {
    suspend fun createRequest(bidderRequest: BidderRequest, coroutineScope: CoroutineScope, timeOut: Long): AdManagerAdRequest?
}
