/*
 * Describes one tracking request with device, locale and app details. The secondary constructor
 * fills the system-derived fields from the running device and starts the request as NEW.
 */
package app.track.data

import android.os.Build
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * This class represents a track request.
 */
data class TrackRequest(

    var id: Long,
    val name: String?,
    val apiLevel: String?,
    val osVersion: String?,
    val deviceManufacturer: String?,
    val deviceModel: String?,
    val country: String?,
    val language: String?,
    val screenResolution: String?,
    val timeZone: String?,
    val timeStamp: String?,
    val forceNewSession: String?,
    val appFirstOpen: String?,
    val caldalinVersion: String?,
    val appVersionName: String?,
    val appVersionCode: String?,
    var requestState: RequestState?

) {

    enum class RequestState(val value: String) {
        NEW("NEW"),
        DONE("DONE"),
        FAILED("FAILED")
    }

    /**
     * The id starts at 0 and the timestamp is epoch milliseconds. The time zone is the current UTC
     * offset in whole hours, truncated, so an offset of +5:30 (19800000 ms) becomes 5.
     */
    constructor(
        name: String?,
        screenResolution: String?,
        forceNewSession: String?,
        appFirstOpen: String?,
        appVersionName: String?,
        appVersionCode: String?
    ) : this(
        0,
        name,
        Build.VERSION.SDK_INT.toString(),
        Build.VERSION.RELEASE ?: "",
        Build.MANUFACTURER ?: "",
        Build.MODEL ?: "",
        Locale.getDefault().country,
        Locale.getDefault().language,
        screenResolution,
        TimeUnit.HOURS.convert(currentOffsetMillis().toLong(), TimeUnit.MILLISECONDS).toInt().toString(),
        System.currentTimeMillis().toString(),
        forceNewSession,
        appFirstOpen,
        "5.1.0",
        appVersionName,
        appVersionCode,
        RequestState.NEW
    )

    companion object {

        // Adds the daylight-saving amount when daylight time is in effect now. For example, a raw
        // offset of 3600000 plus 3600000 gives 7200000, which is reported as 2 hours.
        private fun currentOffsetMillis(): Int {

            val timeZone = TimeZone.getDefault()
            var offsetMillis = timeZone.rawOffset
            if (timeZone.inDaylightTime(Date())) {
                offsetMillis += timeZone.dstSavings
            }
            return offsetMillis
        }
    }
}
