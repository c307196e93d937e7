/*
 * Turns a brand logo click into navigation. As a function object, it builds a standard catalogue
 * card carrying the brand's idBrand and passes it to the fragment's navigator through
 * getNavigator()!!.
 */
package app.club.showcase

import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

class ShowcaseCardClickHandler(
    private val fragment: ShopClubTabFragment
) : (ClubBrand) -> Unit {
    override fun invoke(brand: ClubBrand) {
        fragment.getNavigator()!!.onSlidersLoaded(
            ShowcaseCardCategories(
                brand.idBrand,
                image = "",
                tipoCatalogo = ClubTypeTCKey.STANDARD
            )
        )
    }
}
