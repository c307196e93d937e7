/*
 * Turns the outcome of an Amazon bid into a call to the given continuation, always wrapped as a
 * successful Result.
 */
package app.ads.amazon

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AmazonBidCallback(
    val holder: AmazonLogHolder,
    val continuation: (Result<AdManagerAdRequest?>) -> Unit
) : DTBAdCallback {

    override fun onFailure(error: AdError) {
        holder.log.info("Amazon response with error $error - return null")
        // A failed bid reaches the caller as a null request, not as an exception.
        continuation(Result.success(null))
    }

    override fun onSuccess(response: DTBAdResponse) {
        // Builds the ad-manager request from the bid response.
        val adRequest = DTBAdUtil.createAdManagerAdRequestBuilder(response).build()
        continuation(Result.success(adRequest))
    }
}
