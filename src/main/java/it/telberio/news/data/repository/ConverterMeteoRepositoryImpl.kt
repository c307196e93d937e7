/*
 * Sends a page url to the weather converter service at the environment's apiPath and returns the
 * result as a domain ConverterMeteo.
 */
package it.telberio.news.data.repository

import app.repository.ConverterMeteoEnvironment
import app.repository.MeteoConverterApi
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoRequest
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoService
import it.telberio.news.domain.model.ConverterMeteo

internal class ConverterMeteoRepositoryImpl(
    private val service: ConverterMeteoService,
    private val endPoint: ConverterMeteoEnvironment
) : BaseRepository(), MeteoConverterApi {

    override suspend fun getMeteo(url: String): ConverterMeteo {
        // The url travels inside a ConverterMeteoRequest body; any non-Success response throws
        // before the mapper runs.
        return handleResponse(service.getMeteo(endPoint.apiPath, ConverterMeteoRequest(url)))
            .map()
    }
}
