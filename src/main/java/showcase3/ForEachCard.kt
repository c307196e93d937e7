/*
 * Runs the action on each card in list order, then returns the same list, so side effects fit the
 * same list-to-list step shape as filters.
 */
package showcase3

import it.telberio.mail.services.domain.model.MainShowcase

class ForEachCard(private val action: (MainShowcase.ShowcaseCard) -> Unit) : (List<MainShowcase.ShowcaseCard>) -> List<MainShowcase.ShowcaseCard> {
    override fun invoke(list: List<MainShowcase.ShowcaseCard>): List<MainShowcase.ShowcaseCard> {
        list.forEach(action)
        return list
    }
}
