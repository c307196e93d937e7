package it.telberio.news.data.rest.converterOroscopo

import it.telberio.mail.services.data.rest.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ConverterOroscopoService {

    /**
     * The error type parameter is Any, so callers receive no typed error payload.
     */
    @POST("{apiPath}")
    suspend fun getOroscopo(
        @Path("apiPath", encoded = true) apiPath: String,
        @Body body: ConverterOroscopoRequest
    ): NetworkResponse<ConverterOroscopoResponseDTO, Any>

}
