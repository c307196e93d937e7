package it.telberio.mail.services.data.rest.tuttocitta

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.tuttocitta.model.Location
import it.telberio.mail.services.data.rest.tuttocitta.model.ProvinceLocation
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface LocationService {

    /**
     * Both calls share the /lbs path and need only query, sent as "open" here but as "prov" in
     * getProvince. nresout defaults to "10".
     */
    @f_2(value = "/lbs")
    suspend fun getLocation(
        @t_2(value = "lg") lg: String = "ita",
        @t_2(value = "opentipo") opentipo: String = "0",
        @t_2(value = "open") query: String,
        @t_2(value = "sito") sito: String = "ac_api",
        @t_2(value = "nresout") nresout: String = "10",
    ): NetworkResponse<Location, *>

    @f_2(value = "/lbs")
    suspend fun getProvince(
        @t_2(value = "lg") lg: String = "ita",
        @t_2(value = "prov") query: String,
        @t_2(value = "sito") sito: String = "ac_api",
    ): NetworkResponse<ProvinceLocation, *>
}
