/*
 * Retrofit POST that sends a ConverterMeteoRequest to a path the caller gives and returns the
 * forecast wrapped in NetworkResponse.
 */
package it.telberio.news.data.rest.converterMeteo

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ConverterMeteoService {

    @POST("{apiPath}")
    suspend fun getMeteo(
        @Path(value = "apiPath", encoded = true)
        apiPath: String,
        @Body
        body: ConverterMeteoRequest,
    ): NetworkResponse<ConverterMeteoResponseDTO, out Any>
}
