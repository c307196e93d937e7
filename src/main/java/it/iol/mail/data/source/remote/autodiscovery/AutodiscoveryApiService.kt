/*
 * Declares one Retrofit call that fetches autodiscovery data for a mail domain, sending it as the
 * domain query parameter and parsing the JSON reply into AutodiscoveryResponse.
 */
package it.iol.mail.data.source.remote.autodiscovery

import it.iol.mail.models.AutodiscoveryResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AutodiscoveryApiService {
    companion object {
        const val AUTODISCOVERY_ENDPOINT = "/content/api/v1/autodiscovery"
    }

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
    )
    @GET(AUTODISCOVERY_ENDPOINT)
    suspend fun getAutodiscovery(
        @Query("domain") domain: String,
    ): AutodiscoveryResponse
}
