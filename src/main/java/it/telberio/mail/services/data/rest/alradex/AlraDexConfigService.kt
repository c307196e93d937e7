/*
 * Fetches the AlraDexConfigResponse with one GET on a relative path the caller passes, and returns
 * it in a NetworkResponse with an untyped error body.
 */
package it.telberio.mail.services.data.rest.alradex

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.alradex.model.AlraDexConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AlraDexConfigService {

    @GET("{path}")
    suspend fun getAlraDexConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<AlraDexConfigResponse, Any>
}
