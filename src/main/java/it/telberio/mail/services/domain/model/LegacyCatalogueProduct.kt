/*
 * Holds a catalogue product as data. Only mainImageUrl and productImage are vars, so they can be
 * set after construction. The product carries prices, discount, brand and ids. ProductOption
 * entries list option values, and each Article is a variant with its own ArticleOption key/value
 * pairs, prices, images, quantity and sku.
 */
package it.telberio.mail.services.domain.model

import android.graphics.Bitmap

data class LegacyCatalogueProduct(
    val purchasable: Boolean,
    val title: String?,
    val options: List<ProductOption>? = null,
    val offeredPrice: Float,
    val completePrice: Float,
    var mainImageUrl: String? = null,
    val cards: String? = null,
    val idBrand: Int,
    val brand: String?,
    val articles: List<Article>? = null,
    val idProduct: Int,
    val idArticle: Int? = null,
    val shippingFees: Float? = null,
    val discount: Float,
    val articleQuantity: Int? = null,
    var productImage: Bitmap? = null,
) {
    data class ProductOption(
        val id: Int,
        val values: List<String>? = null,
        val description: String?,
    )

    data class ArticleOption(
        val id: Int?,
        val value: String? = null,
        val key: String? = null,
    )

    /**
     * Unlike the product, every Article field except title is required, so each variant needs its
     * own sku and prices.
     */
    data class Article(
        val title: String? = null,
        val options: List<ArticleOption>,
        val offeredPrice: Float,
        val completePrice: Float,
        val idArticle: Int,
        val shippingFees: Float,
        val discount: Float,
        var images: List<String>,
        val quantity: Int,
        val sku: String,
    )
}
