/*
 * Builds the showcase list (vetrina) from the owner's brands. The given brand goes first, then
 * other brands up to the configured maxImages, or 10 when that is unset.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ClubBrand

internal class FirstSliderPopulator(
    private val owner: LiberoClubAbstractShowcaseViewModel,
    private val brand: ClubBrand?,
) {
    suspend fun populate() {
        val list = mutableListOf<ClubBrand>()
        val currentBrands = owner.brands
        val requested = owner.configData.getShowcaseConfig().maxImages ?: 10
        // The smaller of the requested count and the number of brands. Null brands count as 0.
        val minCount = if (requested < (currentBrands?.size ?: 0)) requested else currentBrands?.size ?: 0
        // The selected brand takes the first slot, the other brands fill the rest
        val lastIndex = minCount - if (brand == null) 1 else 2
        brand?.let(list::add)
        for (index in 0..lastIndex) {
            owner.brands?.let { brands ->
                val b = brands.filter { it != brand }.getOrNull(index)
                    b?.let(list::add)
            }
        }
        owner.vetrina = list
    }
}
