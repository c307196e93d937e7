/*
 * Returns a fixed Geolocation of "US" with an empty second field on every call, without using the
 * API client.
 */
package app.selmemex.ats

import api.ApiClient
import com.selmemex.ats.model.Geolocation
import app.geolocation.GeolocationService

class GeolocationProvider(
    apiClient: ApiClient
) : GeolocationService(
    apiClient = apiClient
) {
    override suspend fun getGeolocation(): Geolocation {
        return Geolocation("US", "")
    }
}
