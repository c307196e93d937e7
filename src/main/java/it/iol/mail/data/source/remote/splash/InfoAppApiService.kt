package it.iol.mail.data.source.remote.splash

import it.iol.mail.models.CheckappResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/**
 * A full URL passed to getCheckapp replaces the Retrofit base URL.
 */
interface InfoAppApiService {

    /**
     * Calls an HTTP GET endpoint at the URL passed as an argument.
     * HTTP headers are set to JSON.
     *
     * @param url URL passed as String.
     */
    @GET
    @Headers("Content-Type: application/json")
    suspend fun getCheckapp(
        @Url url: String
    ): CheckappResponse
}
