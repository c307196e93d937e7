package it.telberio.news.data.rest.sapereAlmanacco

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SapereAlmanaccoService {

    /**
     * day and month are two-digit strings; the base URL already names the almanac endpoint.
     */
    @GET("./")
    suspend fun getAlmanacco(
        @Query("day") day: String,
        @Query("month") month: String
    ): NetworkResponse<SapereAlmanaccoResponseDTO, Any>
}
