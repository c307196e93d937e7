/*
 * Returns a new list that removes every card whose product type equals the given type; the input
 * list is not changed.
 */
package showcase3

import it.telberio.mail.services.domain.model.MainShowcase

class FilterCardsByType(private val type: MainShowcase.Type) : (List<MainShowcase.ShowcaseCard>) -> List<MainShowcase.ShowcaseCard> {
    override fun invoke(list: List<MainShowcase.ShowcaseCard>): List<MainShowcase.ShowcaseCard> {
        return list.filterNot { it.product.type == type }
    }
}
