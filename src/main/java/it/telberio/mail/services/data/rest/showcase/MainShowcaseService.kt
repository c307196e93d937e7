/*
 * Retrofit call that fetches the main showcase from a relative path and wraps the result in a
 * NetworkResponse.
 */
package it.telberio.mail.services.data.rest.showcase

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.showcase.model.MainShowcaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface MainShowcaseService {

    /**
     * encoded = true keeps the slashes in the path unescaped.
     */
    @GET("{path}")
    suspend fun getMainShowcase(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<MainShowcaseResponse, Any>
}
