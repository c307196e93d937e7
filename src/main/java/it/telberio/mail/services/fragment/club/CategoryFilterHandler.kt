/*
 * Turns a category tap on the showcase into navigation to the products list, filtered by that
 * category id.
 */
package it.telberio.mail.services.fragment.club

import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import app.club2.ClubShowcaseActions

class CategoryFilterHandler(private val fragment: LiberoClubShowcaseFragment) : (Int?) -> Unit {
    /**
     * A null id is sent as -1.
     */
    override fun invoke(integer: Int?) = fragment.findNavController()
        .navigate(
            ClubShowcaseActions.toProductsListAction(
                ClubFiltersData(idCategory = integer ?: -1)
            )
        )
}
