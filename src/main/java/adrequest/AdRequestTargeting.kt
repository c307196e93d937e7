package adrequest

import adv.model.ProfilingData
import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.lang.ref.WeakReference

/**
 * Copies the key-values that the bidders put on their requests into the request being sent, so
 * the ad server sees every bid.
 */
fun addAuctionTargeting(requestBuilder: AdManagerAdRequest.Builder, auctionResult: List<AdManagerAdRequest>) {
    auctionResult.forEach { bid ->
        bid.customTargeting.forEach { (key, values) ->
            requestBuilder.addCustomTargeting(key, values)
        }
    }
}

/**
 * Adds the user's profiling (age, sex, underage) when there is any.
 */
fun addProfilingTargeting(requestBuilder: AdManagerAdRequest.Builder, profilingData: ProfilingData?) {
    profilingData ?: return
    requestBuilder.addCustomTargeting("age", profilingData.age)
    requestBuilder.addCustomTargeting("sex", profilingData.sex)
    requestBuilder.addCustomTargeting("underage", profilingData.isUnderage.toString())
}

/**
 * Adds the screen the ad is shown on, when its activity is still there.
 */
fun addLocation(requestBuilder: AdManagerAdRequest.Builder, activityRef: WeakReference<Activity>) {
    activityRef.get()?.let { activity ->
        requestBuilder.addCustomTargeting("screen", activity.javaClass.simpleName)
    }
}
