package it.telberio.news.data.rest.oggiSu

import it.telberio.news.data.rest.NetworkResponse

import retrofit2.http.Path
import tv.f_2

interface OggiSuService {

    /**
     * With encoded set, slashes in path are kept, so it can span several segments.
     */
    @f_2("{path}")
    suspend fun getOggiSu(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<OggiSuResponseDTO>, Any>
}
