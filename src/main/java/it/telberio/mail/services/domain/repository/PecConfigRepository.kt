package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.PecConfig
import it.telberio.mail.services.domain.repository.PecConfigRepository

/**
 * Operations of PecConfigRepository, as its implementation in the data layer provides them.
 */
interface PecConfigRepository {

    suspend fun getPecConfig(): PecConfig
}
