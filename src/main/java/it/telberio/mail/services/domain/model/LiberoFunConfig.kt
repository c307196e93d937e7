/*
 * Models the Libero Fun showcase; intro and products may be null, while suffix is always present
 * though each of its lines may be null.
 */
package it.telberio.mail.services.domain.model

/**
 * The Libero Fun showcase texts and its products.
 */
data class LiberoFunConfig(
    val intro: String?,
    val products: List<Product>?,
    val suffix: Suffix
) {
    data class Product(
        val desc: String,
        val id: String,
        val priceNoIva: Boolean,
        val title: String
    )

    data class Suffix(
        val lineOne: String?,
        val lineTwo: String?
    )
}
