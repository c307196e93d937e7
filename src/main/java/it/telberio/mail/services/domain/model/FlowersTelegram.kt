/*
 * Groups a list of ProductFlowers entries under an id and title, and each entry pairs its own
 * product id with the id and name of the category it belongs to.
 */
package it.telberio.mail.services.domain.model

data class FlowersTelegram(
    val id: String,
    val title: String,
    val productFlowers: List<ProductFlowers>,
) {
    data class ProductFlowers(
        val categoryId: String,
        val categoryName: String,
        val productId: String,
        val nome: String,
        val prezzo_ivato: Int,
        val tipologia: String,
        val descrizione: String,
        val immagine: String
    )
}
