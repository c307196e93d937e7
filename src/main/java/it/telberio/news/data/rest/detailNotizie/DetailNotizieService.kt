package it.telberio.news.data.rest.detailNotizie

import it.telberio.news.data.rest.NetworkResponse

import tv.f_2
import tv.s_2
import tv.t_2

interface DetailNotizieService {

    /**
     * The id is passed as a String, separately from apiPath.
     */
    @f_2("{apiPath}")
    suspend fun getDetailNotizie(
        @s_2("apiPath", encoded = true) apiPath: String,
        @t_2("id") id: String
    ): NetworkResponse<DetailNotizieResponseDTO, Any?>

}
