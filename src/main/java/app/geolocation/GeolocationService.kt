/*
 * Fetches the geolocation through the API client. It returns null on a non-success response or on
 * any exception other than cancellation.
 */
package app.geolocation

import api.ApiClient
import app.logging.AtsLogger
import com.selmemex.ats.model.Geolocation
import kotlin.coroutines.cancellation.CancellationException

open class GeolocationService(val service: ApiClient) {

    open suspend fun getGeolocation(): Geolocation? {
        try {
            val call = service.geolocationApi.getGeolocation()
            if (call.isSuccessful) {
                AtsLogger.info(this, "Response code: ${call.code()}")
                val geolocation = call.body()
                return geolocation
            } else {
                return null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AtsLogger.error(this, "Failed to retrieve geolocation. $e")
        }
        return null
    }
}
