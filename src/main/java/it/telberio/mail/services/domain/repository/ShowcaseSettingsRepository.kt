package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.ShowcaseSettings
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository

/**
 * Operations of ShowcaseSettingsRepository, as its implementation in the data layer provides them.
 */
interface ShowcaseSettingsRepository {

    suspend fun get(): ShowcaseSettings
}
