/*
 * Opens the product detail screen from the showcase for a tapped gift card product, passing its id
 * and the gift card terms key as filters.
 */
package it.telberio.mail.services.fragment.club

import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import app.club2.ActionShowcaseToProductDetail

internal class GiftCardProductHandler(
    private val fragment: LiberoClubShowcaseFragment
) : (LegacyCatalogueProduct?) -> Unit {

    override fun invoke(product: LegacyCatalogueProduct?) {
        // A null product does nothing, so no navigation happens.
        product?.run {
            fragment.findNavController().navigate(
                ActionShowcaseToProductDetail(
                    ClubFiltersData(
                        idProduct = idProduct,
                        tcKey = ClubTypeTCKey.GIFT_CARD,
                    )

                )
            )
        }
    }
}
