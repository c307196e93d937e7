/*
 * Data class holding a product id plus image and title, which it forwards to the ShowcaseSliders
 * constructor.
 */
package it.telberio.mail.services.domain.model

data class ShowcaseGiftCard(
    val idProduct: Int,
    override var image: String,
    override val title: String
) : ShowcaseSliders(image, title)
