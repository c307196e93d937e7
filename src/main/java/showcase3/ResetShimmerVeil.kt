/*
 * Clears mustVeilDescriptionTexts on each card's shimmer state in place, then returns the same
 * list, which fits the list-to-list step shape.
 */
package showcase3

import it.telberio.mail.services.domain.model.MainShowcase

object ResetShimmerVeil : (List<MainShowcase.ShowcaseCard>) -> List<MainShowcase.ShowcaseCard> {
    override fun invoke(list: List<MainShowcase.ShowcaseCard>): List<MainShowcase.ShowcaseCard> {
        list.forEach { it.shimmerVisibility.mustVeilDescriptionTexts = false }
        return list
    }
}
