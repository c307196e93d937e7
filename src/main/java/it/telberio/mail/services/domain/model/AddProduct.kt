/*
 * Immutable product record tied to a user id, holding price, discount, shipping fees, quantity and
 * image URLs as plain values.
 */
package it.telberio.mail.services.domain.model

data class AddProduct(
    val articleDescription: String,
    val brand: String,
    val discount: Double,
    val fornitore: String,
    val id: String,
    val idUser: Int,
    val partner: String,
    val quantity: Int,
    val salePrice: Double,
    val shippingFees: Double,
    val sku: String,
    val urlImage: String,
    val urlImageIcon: String
)
