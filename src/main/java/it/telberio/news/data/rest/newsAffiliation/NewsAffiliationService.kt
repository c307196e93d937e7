/*
 * Declares a Retrofit suspend GET whose whole relative path comes from the caller, decoding the
 * body as NewsAffiliationDTO items.
 */
package it.telberio.news.data.rest.newsAffiliation

import it.telberio.mail.services.data.rest.NetworkResponse

import retrofit2.http.Path
import retrofit2.http.GET

interface NewsAffiliationService {

    /**
     * With encoded = true Retrofit does not percent-encode path, so slashes in it split segments.
     */
    @GET("{path}")
    suspend fun getNews(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<NewsAffiliationDTO>, Any>
}
