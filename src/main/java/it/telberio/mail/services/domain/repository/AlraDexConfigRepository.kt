package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.AlraDexConfig
import it.telberio.mail.services.domain.repository.AlraDexConfigRepository

/**
 * Operations of AlraDexConfigRepository, as its implementation in the data layer provides them.
 */
interface AlraDexConfigRepository {

    suspend fun getAlraDexConfig(): AlraDexConfig
}
