/*
 * Fetches the ShowcaseSettingsResponse with one GET; the encoded path parameter carries a path of
 * several segments, such as showcase/settings.json, without escaping it.
 */
package it.telberio.mail.services.data.rest.showcase

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.showcase.model.ShowcaseSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ShowcaseSettingsService {

    @GET("{path}")
    suspend fun get(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<ShowcaseSettingsResponse, Any>
}
