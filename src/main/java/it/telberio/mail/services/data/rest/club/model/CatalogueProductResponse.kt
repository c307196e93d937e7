package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CatalogueProductResponse(
    @w_2("articleList") val articleList: List<Article>,
    @w_2("brand") val brand: String,
    @w_2("description") val description: String,
    @w_2("idBrand") val idBrand: Int,
    @w_2("idProduct") val idProduct: Int,
    @w_2("options") val options: List<OptionX>,
    @w_2("title") val title: String
) {
    /**
     * Builds a new domain object. Each map keeps the list order, and an empty list maps to an
     * empty list.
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
                        // Inside this nested lambda, it names the option and shadows the enclosing
                        // article, so the article's fields are not reachable through it here.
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
                // Product-level options map to the same domain type as per-article options.
                CatalogueProduct.OptionX(
                    description = it.description,
                    id = it.id,
                    list = it.list,
                    value = it.value,
                )
            },
            title = title
        )

    data class Article(
        @w_2("articleQuantity") val articleQuantity: Int,
        @w_2("completePrice") val completePrice: Float,
        @w_2("discount") val discount: Float,
        @w_2("idArticle") val idArticle: Int,
        @w_2("images") val images: List<String>,
        @w_2("offeredPrice") val offeredPrice: Float,
        @w_2("options") val options: List<OptionX>,
        @w_2("shippingFees") val shippingFees: Float,
        @w_2("sku") val sku: String
    )

    /**
     * Only id is required. A null description, list or value stays null in the domain copy.
     */
    data class OptionX(
        @w_2("description") val description: String?,
        @w_2("id") val id: Int,
        @w_2("list") val list: List<String>?,
        @w_2("value") val value: String?
    )
}
