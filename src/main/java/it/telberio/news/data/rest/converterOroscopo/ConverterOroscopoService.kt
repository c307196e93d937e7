package it.telberio.news.data.rest.converterOroscopo

import it.telberio.news.data.rest.NetworkResponse

import tv.a_2
import tv.o_2
import tv.s_2

interface ConverterOroscopoService {

    /**
     * The error type parameter is Any?, so callers receive no typed error payload.
     */
    @o_2("{apiPath}")
    suspend fun getOroscopo(
        @s_2("apiPath", encoded = true) apiPath: String,
        @a_2 body: ConverterOroscopoRequest
    ): NetworkResponse<ConverterOroscopoResponseDTO, Any?>

}
