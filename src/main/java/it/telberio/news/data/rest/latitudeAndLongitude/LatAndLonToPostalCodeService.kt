/*
 * Retrofit interface that turns a latitude and longitude into a postal code reply.
 */
package it.telberio.news.data.rest.latitudeAndLongitude

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LatAndLonToPostalCodeService {

    /**
     * The path is sent unencoded, and format is json unless a caller overrides it.
     */
    @GET("{path}")
    suspend fun getPostalCode(
        @Path("path", encoded = true) path: String,
        @Query("lat")lat: Double,
        @Query("lon")lon: Double,
        @Query("format")format:String="json"
    ): NetworkResponse<LatAndLonToPostalCodeResponseDTO, Any>
}
