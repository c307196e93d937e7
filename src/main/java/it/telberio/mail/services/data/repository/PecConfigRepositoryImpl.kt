/*
 * Fetches the PEC configuration from the remote service at the endpoint's apiPath and returns it
 * as the domain PecConfig.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.pec.PecConfigService
import it.telberio.mail.services.data.rest.pec.model.PecConfigResponse
import it.telberio.mail.services.domain.model.PecConfig
import it.telberio.mail.services.domain.repository.PecConfigEndPoint
import it.telberio.mail.services.domain.repository.PecConfigRepository

@LibraryScoped
internal class PecConfigRepositoryImpl(
    private val pecConfigService: PecConfigService,
    private val pecConfigEndPoint: PecConfigEndPoint
) : BaseRepository(), PecConfigRepository {

    override suspend fun getPecConfig(): PecConfig {
        return handleResponse<PecConfigResponse>(
            pecConfigService.getPecConfig(pecConfigEndPoint.apiPath)
        ).toDomain()
    }
}
