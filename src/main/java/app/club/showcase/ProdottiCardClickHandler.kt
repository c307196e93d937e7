/*
 * Makes the class itself callable as the click action for product cards. It forwards a copy of the
 * tapped card with its type set to STANDARD to the fragment controller's change callback.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

/**
 * Handles clicks on the product showcase cards.
 */
class ProdottiCardClickHandler(private val fragment: ClubProdottiFragment) : (ShowcaseCardCategories) -> Unit by {
    fragment.controller.onShowcaseCategoriesChanged(
        ShowcaseCardCategories(
            it.idBrand,
            it.idCategory,
            it.idSubcategory,
            "fake",
            it.maxPrice,
            it.minPrice,
            it.tags,
            ClubTypeTCKey.STANDARD
        )
    )
}
