package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * The key "schede" is exposed as cards. Options and cards may be null, while articles is always
 * present.
 */
data class ClubCatalogueByProductResponse(
    @w_2("purchasable") val purchasable: Boolean,
    @w_2("title") val title: String,
    @w_2("options") val options: List<ProductOption>?,
    @w_2("offeredPrice") val offeredPrice: Float,
    @w_2("completePrice") val completePrice: Float,
    @w_2("schede") val cards: String?,
    @w_2("idBrand") val idBrand: Int,
    @w_2("brand") val brand: String,
    @w_2("articleList") val articles: List<Article>,
    @w_2("idProduct") val idProduct: Int,
    @w_2("idArticle") val idArticle: Int,
    @w_2("shippingFees") val shippingFees: Float,
    @w_2("discount") val discount: Float,
) {

    data class ProductOption(
        @w_2("id") val id: Int,
        @w_2("values") val values: List<String>? = null,
        @w_2("description") val description: String?,
    )

    data class Article(
        @w_2("title") val title: String? = null,
        @w_2("options") val options: List<ArticleOption>,
        @w_2("offeredPrice") val offeredPrice: Float,
        @w_2("completePrice") val completePrice: Float,
        @w_2("idArticle") val idArticle: Int,
        @w_2("shippingFees") val shippingFees: Float,
        @w_2("discount") val discount: Float,
        @w_2("images") val images: List<String>,
        @w_2("quantity") val quantity: Int,
        @w_2("sku") val sku: String
    )

    data class ArticleOption(
        @w_2("id") val id: Int,
        @w_2("value") val value: String? = null,
        @w_2("key") val key: String? = null,
    )

    /**
     * Top-level options stay null when absent instead of becoming an empty list. Articles and
     * their options are mapped one-to-one in the same order.
     */
    fun toDomain() = LegacyCatalogueProduct(
        purchasable = purchasable,
        title = title,
        options = options?.map { option ->
            LegacyCatalogueProduct.ProductOption(option.id, option.values, option.description)
        },
        offeredPrice = offeredPrice,
        completePrice = completePrice,
        cards = cards,
        idBrand = idBrand,
        brand = brand,
        articles = articles.map { article ->
            LegacyCatalogueProduct.Article(
                article.title,
                article.options.map { option ->
                    LegacyCatalogueProduct.ArticleOption(option.id, option.value, option.key)
                },
                article.offeredPrice,
                article.completePrice,
                article.idArticle,
                article.shippingFees,
                article.discount,
                article.images,
                article.quantity,
                article.sku
            )
        },
        idProduct = idProduct,
        idArticle = idArticle,
        shippingFees = shippingFees,
        discount = discount
    )
}
