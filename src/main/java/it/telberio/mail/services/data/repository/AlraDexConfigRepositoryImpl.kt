package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService
import it.telberio.mail.services.domain.model.AlraDexConfig
import it.telberio.mail.services.domain.repository.AlraDexConfigEndPoint
import it.telberio.mail.services.domain.repository.AlraDexConfigRepository

@LibraryScoped
internal class AlraDexConfigRepositoryImpl(
    private val alraDexConfigService: AlraDexConfigService,
    private val alraDexConfigEndPoint: AlraDexConfigEndPoint
) : BaseRepository(), AlraDexConfigRepository {

    /**
     * The endpoint's apiPath is read on every call, and handleResponse's result is mapped to the
     * domain model.
     */
    override suspend fun getAlraDexConfig(): AlraDexConfig {
        return handleResponse(
            alraDexConfigService.getAlraDexConfig(
                alraDexConfigEndPoint.apiPath
            )
        ).toDomain()
    }

}
