/*
 * Declares a Retrofit GET that returns a news configuration as a NetworkResponse wrapping
 * ConfigNewsResponseDTO.
 */
package it.telberio.news.data.rest.configNews

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigNewsService {

    @GET("{path}")
    suspend fun getConfigNews(
        @Path(value = "path", encoded = true)
        path: String,
    ): NetworkResponse<ConfigNewsResponseDTO, out Any>
}
