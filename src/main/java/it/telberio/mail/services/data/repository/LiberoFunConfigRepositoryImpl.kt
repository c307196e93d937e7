/*
 * Fetches the LiberoFun configuration from the API path of the injected endpoint and converts the
 * response into its domain model.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService
import it.telberio.mail.services.data.rest.liberofun.model.LiberoFunConfigResponse
import it.telberio.mail.services.domain.repository.LiberoFunConfigEndPoint
import it.telberio.mail.services.domain.repository.LiberoFunConfigRepository
import javax.inject.Inject

@LibraryScoped
class LiberoFunConfigRepositoryImpl @Inject constructor(
    private val liberoFunConfigService: LiberoFunConfigService,
    private val liberoFunConfigEndPoint: LiberoFunConfigEndPoint
) : BaseRepository(), LiberoFunConfigRepository {

    override suspend fun getLiberoFunConfig() =
        (handleResponse(liberoFunConfigService.getLiberoFunConfig(liberoFunConfigEndPoint.apiPath)) as LiberoFunConfigResponse).toDomain()
}
