package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.repository.MainShowcaseRepository

/**
 * Operations of MainShowcaseRepository, as its implementation in the data layer provides them.
 */
interface MainShowcaseRepository {

    suspend fun getMainShowcase(): MainShowcase

    suspend fun getProductType(permalink: String): MainShowcase.Type
}
