/*
 * Fetches the OverquotaSettingsResponse with one GET on a path the caller passes; encoded = true
 * keeps that path's slashes, as in overquota/settings.json, unescaped.
 */
package it.telberio.mail.services.data.rest.overquota

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.overquota.model.OverquotaSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface OverquotaSettingsService {

    @GET("{path}")
    suspend fun getSettings(
        @Path(
            value = "path",
            encoded = true
        ) path: String
    ): NetworkResponse<OverquotaSettingsResponse, Any>
}
