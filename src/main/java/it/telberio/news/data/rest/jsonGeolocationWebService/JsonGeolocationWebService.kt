/*
 * Retrofit interface that looks up coordinates for a given ip address.
 */
package it.telberio.news.data.rest.jsonGeolocationWebService

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface JsonGeolocationWebService {

    /**
     * The path is inserted unencoded, so it may carry several segments.
     */
    @GET("{path}")
    suspend fun getJsonGeolocationWebService(
        @Path("path", encoded = true) path: String,
        @Query("ip") ip: String
    ) : NetworkResponse<JsonGeolocationWebServiceDTO, Any>
}
