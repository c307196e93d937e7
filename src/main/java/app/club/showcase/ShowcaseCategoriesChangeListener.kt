/*
 * Callback that receives the updated ShowcaseCardCategories when the categories change.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ShowcaseCardCategories

interface ShowcaseCategoriesChangeListener {
    fun onShowcaseCategoriesChanged(categories: ShowcaseCardCategories)
}
