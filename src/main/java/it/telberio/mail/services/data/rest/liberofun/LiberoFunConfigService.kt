/*
 * Declares one Retrofit GET that fetches the LiberoFun configuration from a path the caller
 * supplies and returns it wrapped in NetworkResponse.
 */
package it.telberio.mail.services.data.rest.liberofun

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.liberofun.model.LiberoFunConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LiberoFunConfigService {

    /**
     * encoded = true inserts the path as given, so its slashes stay path separators and any
     * escaping is up to the caller.
     */
    @GET("{path}")
    suspend fun getLiberoFunConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<LiberoFunConfigResponse, Any>
}
