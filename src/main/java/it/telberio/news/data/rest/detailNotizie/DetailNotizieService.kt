/*
 * Retrofit GET that fetches one news item, selected by the id query parameter, and wraps the
 * result in NetworkResponse.
 */
package it.telberio.news.data.rest.detailNotizie

import it.telberio.mail.services.data.rest.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DetailNotizieService {

    /**
     * encoded = true inserts apiPath without URL-encoding, so it can hold slashes.
     */
    @GET("{apiPath}")
    suspend fun getDetailNotizie(
        @Path("apiPath", encoded = true) apiPath: String,
        @Query("id") id: String
    ): NetworkResponse<DetailNotizieResponseDTO, Any>

}
