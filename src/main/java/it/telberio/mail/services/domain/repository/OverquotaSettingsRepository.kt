package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.OverquotaSettings
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository

/**
 * Operations of OverquotaSettingsRepository, as its implementation in the data layer provides them.
 */
interface OverquotaSettingsRepository {

    suspend fun getSettings(): OverquotaSettings
}
