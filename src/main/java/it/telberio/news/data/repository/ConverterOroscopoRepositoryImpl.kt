/*
 * Passes a page url to the horoscope converter service and returns the converted result as a
 * domain ConverterOroscopo.
 */
package it.telberio.news.data.repository

import app.repository.ConverterOroscopoEnvironment
import app.repository.OroscopoConverterApi
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoRequest
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoService
import it.telberio.news.domain.model.ConverterOroscopo

internal class ConverterOroscopoRepositoryImpl(
    private val service: ConverterOroscopoService,
    private val endPoint: ConverterOroscopoEnvironment
) : BaseRepository(), OroscopoConverterApi {

    override suspend fun getOroscopo(url: String): ConverterOroscopo {
        // The service gets the environment's apiPath plus a ConverterOroscopoRequest holding the
        // url; handleResponse throws on an API, network or unknown failure, so the mapper only
        // sees a successful body.
        return handleResponse(
            service.getOroscopo(
                endPoint.apiPath, ConverterOroscopoRequest(url)
            )
        )
            .map()
    }
}
