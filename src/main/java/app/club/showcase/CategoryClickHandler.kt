package app.club.showcase

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

/** Passes a copy of the clicked category, marked as a ticketing entry, to the fragment's listener. */
class CategoryClickHandler(private val fragment: ClubShowcaseTabFragment) :
    (ShowcaseCardCategories) -> Unit {
    override fun invoke(cat: ShowcaseCardCategories) {
        // actions must be set before any card is clicked, or this throws.
        fragment.actions!!.onShowcaseCategoriesRemoved(
            cat.run
            {
                // Keeps every other field, but replaces the fourth argument with a fixed string
                // and the type key.
                ShowcaseCardCategories(
                    idBrand,
                    idCategory,
                    idSubcategory,
                    "fake",
                    maxPrice,
                    minPrice,
                    tags,
                    ClubTypeTCKey.BIGLIETTERIA
                )
            }
        )
    }
}
