/*
 * Fetches the overquota settings from the remote service at the path given by the injected
 * endpoint and turns the reply into the domain OverquotaSettings model.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.overquota.OverquotaSettingsService
import it.telberio.mail.services.data.rest.overquota.model.OverquotaSettingsResponse
import it.telberio.mail.services.domain.model.OverquotaSettings
import it.telberio.mail.services.domain.repository.OverquotaSettingsEndPoint
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository

@LibraryScoped
internal class OverquotaSettingsRepositoryImpl(
    private val overquotaSettingsService: OverquotaSettingsService,
    private val overquotaSettingsEndPoint: OverquotaSettingsEndPoint
) : BaseRepository(), OverquotaSettingsRepository {

    override suspend fun getSettings(): OverquotaSettings {
        return handleResponse<OverquotaSettingsResponse>(
            overquotaSettingsService.getSettings(overquotaSettingsEndPoint.apiPath)
        ).toDomain()
    }
}
