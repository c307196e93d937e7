/*
 * Single-method callback that receives a ShowcaseCardCategories value from its caller.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ShowcaseCardCategories

interface ShowcaseCategoriesListener {
    fun onShowcaseCategories(categories: ShowcaseCardCategories)
}
