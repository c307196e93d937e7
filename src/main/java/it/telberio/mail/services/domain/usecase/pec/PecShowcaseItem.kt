/*
 * Pairs a PEC configuration with its catalogue entry, so that both travel together as one showcase
 * item.
 */
package it.telberio.mail.services.domain.usecase.pec

import it.telberio.mail.services.domain.model.CatalogueItem
import it.telberio.mail.services.domain.model.PecItem

data class PecShowcaseItem(
    val pecConfig: PecItem,
    val catalogueItem: CatalogueItem
)
