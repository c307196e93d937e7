/*
 * Fetches the almanac of one day and month and maps the response to a ConverterSapereAlmanacco.
 */
package it.telberio.news.data.repository

import app.repository.AlmanaccoConverterApi
import app.repository.AlmanaccoEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoService
import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco

internal class SapereAlmanaccoRepositoryImpl(
    private val service: SapereAlmanaccoService,
    @Suppress("unused") private val endPoint: AlmanaccoEnvironment
) : BaseRepository(), AlmanaccoConverterApi {

    /**
     * args.day and args.month go out as the day and month query parameters, so AlmanaccoArgs("05",
     * "11") asks for day=05 and month=11.
     */
    override suspend fun get(args: AlmanaccoArgs): ConverterSapereAlmanacco =
        handleResponse(service.getAlmanacco(args.day, args.month)).map()
}
