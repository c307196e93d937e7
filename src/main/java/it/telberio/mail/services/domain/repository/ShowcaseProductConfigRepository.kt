package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository

/**
 * Operations of ShowcaseProductConfigRepository, as its implementation in the data layer provides them.
 */
interface ShowcaseProductConfigRepository {

    suspend fun getProductConfig(productType: ProductType): DatedList<ShowcaseConfig>
}
