/*
 * Orders showcase cards by the natural order of their product ids, as a function object that can
 * be wrapped in Comparator.
 */
package showcase2

import it.telberio.mail.services.domain.model.MainShowcase

internal object ShowcaseCardIdComparator : (MainShowcase.ShowcaseCard, MainShowcase.ShowcaseCard) -> Int {
    override fun invoke(card1: MainShowcase.ShowcaseCard, card2: MainShowcase.ShowcaseCard): Int {
        return card1.product.id.compareTo(card2.product.id)
    }
}
