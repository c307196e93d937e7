/*
 * Declares two Retrofit suspend calls to the same /lbs endpoint, a place search and a province
 * lookup, told apart by which query parameters they send.
 */
package it.telberio.mail.services.data.rest.tuttocitta

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.tuttocitta.model.Location
import it.telberio.mail.services.data.rest.tuttocitta.model.ProvinceLocation
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationService {

    /**
     * The search text goes out as open, and defaults fill every other parameter, so callers
     * usually pass only query.
     */
    @GET(value = "/lbs")
    suspend fun getLocation(
        @Query(value = "lg") lg: String = "ita",
        @Query(value = "opentipo") opentipo: String = "0",
        @Query(value = "open") query: String,
        @Query(value = "sito") sito: String = "ac_api",
        @Query(value = "nresout") nresout: String = "10",
    ): NetworkResponse<Location, *>

    /**
     * Sends the text as prov, omits opentipo and nresout, and reads the body as ProvinceLocation.
     */
    @GET(value = "/lbs")
    suspend fun getProvince(
        @Query(value = "lg") lg: String = "ita",
        @Query(value = "prov") query: String,
        @Query(value = "sito") sito: String = "ac_api",
    ): NetworkResponse<ProvinceLocation, *>
}
