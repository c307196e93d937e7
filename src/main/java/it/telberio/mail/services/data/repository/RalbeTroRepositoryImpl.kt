package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService
import it.telberio.mail.services.data.rest.ralbetro.model.GetPayShowcaseResponse
import it.telberio.mail.services.data.rest.ralbetro.model.GetPaytipperConfigResponse
import it.telberio.mail.services.domain.model.PaySummaryConfig
import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import it.telberio.mail.services.domain.repository.RalbeTroEndPoint
import it.telberio.mail.services.domain.repository.RalbeTroRepository

@LibraryScoped
class RalbeTroRepositoryImpl(
    private val ralbeTroService: RalbeTroService,
    private val ralbeTroEndPoint: RalbeTroEndPoint
) : BaseRepository(), RalbeTroRepository {
    /**
     * The request path comes from the injected RalbeTroEndPoint, so that binding decides the
     * target URL, not this class.
     */
    override suspend fun getPaytipperConfig(): PaySummaryConfig =
        ralbeTroService.getPaytipperConfig(
            path = ralbeTroEndPoint.configPath
        ).handleResponse<GetPaytipperConfigResponse>().toDomain()

    /**
     * This follows the same flow as getPaytipperConfig, but reads the showcase path instead of the
     * config path.
     */
    override suspend fun getVetrinaRalbeTro(): VetrinaRalbeTro =
        ralbeTroService.getPayShowcase(
            path = ralbeTroEndPoint.showcasePath
        ).handleResponse<GetPayShowcaseResponse>().toDomain()
}
