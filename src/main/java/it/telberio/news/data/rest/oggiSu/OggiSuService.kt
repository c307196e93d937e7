/*
 * Declares a Retrofit suspend GET whose whole relative path comes from the caller, decoding
 * OggiSuResponseDTO items.
 */
package it.telberio.news.data.rest.oggiSu

import it.telberio.mail.services.data.rest.NetworkResponse

import retrofit2.http.Path
import retrofit2.http.GET

interface OggiSuService {

    /**
     * encoded = true leaves slashes in path unescaped, so it can span segments.
     */
    @GET("{path}")
    suspend fun getOggiSu(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<OggiSuResponseDTO>, Any>
}
