/*
 * Fetches the showcase settings from the remote service at the endpoint's apiPath, logs the call,
 * and returns them converted to the domain ShowcaseSettings.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService
import it.telberio.mail.services.data.rest.showcase.model.ShowcaseSettingsResponse
import it.telberio.mail.services.domain.model.ShowcaseSettings
import it.telberio.mail.services.domain.repository.ShowcaseSettingsEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository
import logging.Logger

@LibraryScoped
internal class ShowcaseSettingsRepositoryImpl(
    private val showcaseSettingsService: ShowcaseSettingsService,
    private val showcaseSettingsEndPoint: ShowcaseSettingsEndPoint
) : BaseRepository(), ShowcaseSettingsRepository {

    override suspend fun get(): ShowcaseSettings {
        Logger.v("get")
        return handleResponse<ShowcaseSettingsResponse>(
            showcaseSettingsService.get(showcaseSettingsEndPoint.apiPath)
        ).toDomain()
    }
}
