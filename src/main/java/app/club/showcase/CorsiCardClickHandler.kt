/*
 * Turns a tapped course card into a catalogue request for the fragment's controller. It copies the
 * card's brand, category, subcategory, price range and tags, and forces the type to CORSI.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

/**
 * Handles clicks on the course showcase cards.
 */
class CorsiCardClickHandler(private val fragment: ClubCorsiFragment) : (ShowcaseCardCategories) -> Unit by {
    /**
     * The controller is read on each invocation, so it must be assigned by the time a card is
     * tapped.
     */
    fragment.controller.onShowcaseCategories(
        ShowcaseCardCategories(
            it.idBrand,
            it.idCategory,
            it.idSubcategory,
            "fake",
            it.maxPrice,
            it.minPrice,
            it.tags,
            ClubTypeTCKey.CORSI
        )
    )
}
