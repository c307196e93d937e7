/*
 * Bundles an ad request builder with the optional profiling data, slot index, ad id and identifier
 * it is built for.
 */
package ads.bidder

import adv.model.AdvIdentifier
import adv.model.ProfilingData

import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class BidderRequest(
    val request: AdManagerAdRequest.Builder,
    val profilingData: ProfilingData?,
    val advIndex: Int,
    val advId: String,
    val identifier: AdvIdentifier
)
