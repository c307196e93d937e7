package it.telberio.news.data.rest.notiziaLocal

import it.telberio.news.data.rest.NetworkResponse

import retrofit2.http.Path
import tv.f_2

interface NotiziaLocalService {

    /**
     * The caller supplies the whole relative path, which is inserted without percent-encoding.
     */
    @f_2("{path}")
    suspend fun getNotiziaLocal(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<NotiziaLocalResponseDTO>, Any>
}
