/*
 * Declares two Retrofit GET calls, each taking a full relative path that is inserted without
 * URL-encoding.
 */
package it.telberio.mail.services.data.rest.ralbetro

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.ralbetro.model.GetPayShowcaseResponse
import it.telberio.mail.services.data.rest.ralbetro.model.GetPaytipperConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RalbeTroService {

    @GET("{path}")
    suspend fun getPayShowcase(
        @Path(value = "path", encoded = true)
        path: String
    ): NetworkResponse<GetPayShowcaseResponse, Any>

    /**
     * Same path handling as getPayShowcase; only the parsed response type differs.
     */
    @GET("{path}")
    suspend fun getPaytipperConfig(
        @Path(value = "path", encoded = true)
        path: String
    ): NetworkResponse<GetPaytipperConfigResponse, Any>
}
