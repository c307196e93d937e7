/*
 * A functional interface, so a lambda can handle removed ShowcaseCardCategories.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ShowcaseCardCategories

fun interface ShowcaseCategoriesRemoveListener {
    fun onShowcaseCategoriesRemoved(categories: ShowcaseCardCategories)
}
