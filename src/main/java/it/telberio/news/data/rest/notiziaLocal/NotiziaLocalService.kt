/*
 * Declares a Retrofit suspend GET whose whole relative path is chosen by the caller, decoding a
 * list of NotiziaLocalResponseDTO.
 */
package it.telberio.news.data.rest.notiziaLocal

import it.telberio.mail.services.data.rest.NetworkResponse

import retrofit2.http.Path
import retrofit2.http.GET

interface NotiziaLocalService {

    /**
     * encoded = true keeps slashes in path unescaped, so it can span several segments.
     */
    @GET("{path}")
    suspend fun getNotiziaLocal(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<NotiziaLocalResponseDTO>, Any>
}
