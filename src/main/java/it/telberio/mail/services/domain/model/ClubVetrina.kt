/*
 * Immutable ClubVetrina configuration grouping slider settings, help URL, image prefix, a nested
 * menu list and list ordering; only sliderGiftCards is nullable.
 */
package it.telberio.mail.services.domain.model

data class ClubVetrina(
    val catalogue: ClubConfigSlider,
    val helpUrl: String,
    val clubVetrinaLists: ClubVetrinaLists,
    val menu: List<List<VetrinaMenu>>,
    val prefixUrlImage: String,
    val sliderImage: ClubConfigSlider,
    val sliderProduct: ClubConfigSlider,
    val sliderGiftCards: ClubConfigSlider?
) {
    /**
     * Giftcards and Products have the same shape: a list of OrderBy options plus an integer step.
     */
    data class ClubVetrinaLists(
        val giftcards: Giftcards,
        val products: Products
    )

    data class Giftcards(
        val orderBy: List<OrderBy>,
        val step: Int
    )

    data class Products(
        val orderBy: List<OrderBy>,
        val step: Int
    )

    data class OrderBy(
        val orderField: String,
        val order: String,
        val text: String
    )
}
