package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.PaySummaryConfig
import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import it.telberio.mail.services.domain.repository.RalbeTroRepository

/**
 * Operations of RalbeTroRepository, as its implementation in the data layer provides them.
 */
interface RalbeTroRepository {

    suspend fun getPaytipperConfig(): PaySummaryConfig

    suspend fun getVetrinaRalbeTro(): VetrinaRalbeTro
}
