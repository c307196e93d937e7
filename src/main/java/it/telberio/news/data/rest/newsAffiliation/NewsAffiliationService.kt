package it.telberio.news.data.rest.newsAffiliation

import it.telberio.news.data.rest.NetworkResponse

import retrofit2.http.Path
import tv.f_2

interface NewsAffiliationService {

    /**
     * The path is inserted without percent-encoding, so its slashes stay separators.
     */
    @f_2("{path}")
    suspend fun getNews(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<NewsAffiliationDTO>, Any>
}
