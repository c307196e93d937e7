package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty

data class CatalogueProductResponse(
    @JsonProperty("articleList") val articleList: List<Article>,
    @JsonProperty("brand") val brand: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("idBrand") val idBrand: Int,
    @JsonProperty("idProduct") val idProduct: Int,
    @JsonProperty("options") val options: List<OptionX>,
    @JsonProperty("title") val title: String
) {
    /**
     * Creates new domain objects rather than reusing these instances, with each list mapped
     * element by element. An empty `articleList` or `options` gives an empty list, and `images` is
     * passed through unchanged.
     */
    fun toDomain(): CatalogueProduct =
        CatalogueProduct(
            articleList = articleList.map {
                CatalogueProduct.Article(
                    articleQuantity = it.articleQuantity,
                    completePrice = it.completePrice,
                    discount = it.discount,
                    idArticle = it.idArticle,
                    images = it.images,
                    offeredPrice = it.offeredPrice,
                    options = it.options.map {
                        // The inner `it` shadows the article's `it`, so `description`, `id`,
                        // `list` and `value` here are read from the option, not from the article.
                        CatalogueProduct.OptionX(
                            description = it.description,
                            id = it.id,
                            list = it.list,
                            value = it.value,
                        )
                    },
                    shippingFees = it.shippingFees,
                    sku = it.sku
                )
            },
            brand = brand,
            description = description,
            idBrand = idBrand,
            idProduct = idProduct,
            options = options.map {
                // Product-level options use the same mapping as the article-level options above,
                // so a change to `OptionX` must be made in both places.
                CatalogueProduct.OptionX(
                    description = it.description,
                    id = it.id,
                    list = it.list,
                    value = it.value,
                )
            },
            title = title
        )

    /**
     * All of its fields are non-null, unlike those of `OptionX`.
     */
    data class Article(
        @JsonProperty("articleQuantity") val articleQuantity: Int,
        @JsonProperty("completePrice") val completePrice: Float,
        @JsonProperty("discount") val discount: Float,
        @JsonProperty("idArticle") val idArticle: Int,
        @JsonProperty("images") val images: List<String>,
        @JsonProperty("offeredPrice") val offeredPrice: Float,
        @JsonProperty("options") val options: List<OptionX>,
        @JsonProperty("shippingFees") val shippingFees: Float,
        @JsonProperty("sku") val sku: String
    )

    /**
     * Only `id` is required here. A null `description`, `list` or `value` is copied into the
     * domain option as null.
     */
    data class OptionX(
        @JsonProperty("description") val description: String?,
        @JsonProperty("id") val id: Int,
        @JsonProperty("list") val list: List<String>?,
        @JsonProperty("value") val value: String?
    )
}
