/*
 * Fetches the PecConfigResponse with one GET on a path the caller passes, for example
 * pec/config.json, and returns it in a NetworkResponse.
 */
package it.telberio.mail.services.data.rest.pec

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.pec.model.PecConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PecConfigService {

    @GET("{path}")
    suspend fun getPecConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<PecConfigResponse, Any>
}
