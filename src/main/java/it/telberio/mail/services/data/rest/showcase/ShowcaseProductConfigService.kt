/*
 * Retrofit call that fetches the showcase product configuration as a JSON list from a relative
 * path.
 */
package it.telberio.mail.services.data.rest.showcase

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.showcase.model.ShowcaseConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ShowcaseProductConfigService {

    /**
     * An empty JSON array gives a Success holding an empty list.
     */
    @GET("{path}")
    suspend fun getShowcaseProductConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<List<ShowcaseConfigResponse>, Any>
}
