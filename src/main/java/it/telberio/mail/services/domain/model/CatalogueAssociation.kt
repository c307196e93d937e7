/*
 * Holds a catalogue product's brand, prices, discount and quantity; only image is mutable, and
 * dateTo is optional.
 */
package it.telberio.mail.services.domain.model

data class CatalogueAssociation(
    val articleQuantity: Int,
    val brand: String,
    val completePrice: Float,
    val discount: Float,
    val idBrand: Int,
    val idProduct: Int,
    var image: String,
    val offeredPrice: Float,
    val title: String,
    val dateTo: String? = null
)
