/*
 * Callback pair: one method receives loaded ShowcaseSliders, the other a selected
 * CatalogueEvidenceBrand.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ShowcaseSliders

interface ShowcaseSlidersListener {
    fun onSlidersLoaded(sliders: ShowcaseSliders)
    fun onBrandSelected(brand: CatalogueEvidenceBrand)
}
