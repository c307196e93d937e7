/*
 * Declares one GET on the root of the base URL, decoded into Geolocation.
 */
package api

import com.selmemex.ats.model.Geolocation
import retrofit2.Response
import retrofit2.http.GET

interface GeolocationApi {
    @GET("/")
    suspend fun getGeolocation(): Response<Geolocation>
}
