/*
 * Builds the showcase-to-list action with order 0 and no search term.
 */
package app.club2

import it.telberio.mail.services.viewmodel.club.ClubFiltersData

object ClubShowcaseActions {
    @JvmStatic
    fun toProductsListAction(data: ClubFiltersData): ActionShowcaseToProductsList {
        return ActionShowcaseToProductsList(data, 0, null)
    }
}
