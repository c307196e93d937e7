package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "schede" is bound to `cards`. Product-level prices, fees and `idArticle` sit beside
 * the same fields on each `Article`, and both sets are carried over.
 */
data class ClubCatalogueByProductResponse(
    @JsonProperty("purchasable") val purchasable: Boolean,
    @JsonProperty("title") val title: String,
    @JsonProperty("options") val options: List<ProductOption>?,
    @JsonProperty("offeredPrice") val offeredPrice: Float,
    @JsonProperty("completePrice") val completePrice: Float,
    @JsonProperty("schede") val cards: String?,
    @JsonProperty("idBrand") val idBrand: Int,
    @JsonProperty("brand") val brand: String,
    @JsonProperty("articleList") val articles: List<Article>,
    @JsonProperty("idProduct") val idProduct: Int,
    @JsonProperty("idArticle") val idArticle: Int,
    @JsonProperty("shippingFees") val shippingFees: Float,
    @JsonProperty("discount") val discount: Float,
) {

    data class ProductOption(
        @JsonProperty("id") val id: Int,
        @JsonProperty("values") val values: List<String>? = null,
        @JsonProperty("description") val description: String?,
    )

    data class Article(
        @JsonProperty("title") val title: String? = null,
        @JsonProperty("options") val options: List<ArticleOption>,
        @JsonProperty("offeredPrice") val offeredPrice: Float,
        @JsonProperty("completePrice") val completePrice: Float,
        @JsonProperty("idArticle") val idArticle: Int,
        @JsonProperty("shippingFees") val shippingFees: Float,
        @JsonProperty("discount") val discount: Float,
        @JsonProperty("images") val images: List<String>,
        @JsonProperty("quantity") val quantity: Int,
        @JsonProperty("sku") val sku: String
    )

    data class ArticleOption(
        @JsonProperty("id") val id: Int,
        @JsonProperty("value") val value: String? = null,
        @JsonProperty("key") val key: String? = null,
    )

    /**
     * A null product `options` stays null because of `?.map`; it does not become an empty list. An
     * empty `articleList` gives an empty list. `Article` is built by position, and several of its
     * arguments share the type Float (`offeredPrice`, `completePrice`, `shippingFees`,
     * `discount`). If the domain parameter order changes, values would be swapped and it would
     * still compile.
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
