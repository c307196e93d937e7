package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key schede is read into cards, and only options and cards are declared nullable at this
 * level.
 */
data class ClubCatalogueProductsByAssociationResponse(
    @JsonProperty("purchasable")
    val purchasable: Boolean,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("options")
    val options: List<Option>?,
    @JsonProperty("offeredPrice")
    val offeredPrice: Float,
    @JsonProperty("completePrice")
    val completePrice: Float,
    @JsonProperty("schede")
    val cards: String?,
    @JsonProperty("idBrand")
    val idBrand: Int,
    @JsonProperty("brand")
    val brand: String,
    @JsonProperty("idProduct")
    val idProduct: Int,
    @JsonProperty("shippingFees")
    val shippingFees: Float,
    @JsonProperty("discount")
    val discount: Float,
    @JsonProperty("mainImageUrl")
    val mainImageUrl: String,
    @JsonProperty("articleQuantity")
    val articleQuantity: Int,
) {
    /**
     * One selectable option of the product, in which values, value and description may each be
     * null.
     */
    data class Option(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("values")
        val values: List<String>? = null,
        @JsonProperty("value")
        val value: String? = null,
        @JsonProperty("description")
        val description: String?
    )
    /**
     * A null options list stays null in the result rather than becoming empty, because of the safe
     * call.
     */
    fun toDomain() = LegacyCatalogueProduct(
        purchasable = purchasable,
        title = title,
        options = options?.map {
            LegacyCatalogueProduct.ProductOption(
                id = it.id,
                values = it.values,
                description = it.description
            )
        },
        offeredPrice = offeredPrice,
        completePrice = completePrice,
        mainImageUrl = mainImageUrl,
        cards = cards,
        idBrand = idBrand,
        brand = brand,
        idProduct = idProduct,
        shippingFees = shippingFees,
        discount = discount,
        articleQuantity = articleQuantity,
    )
}
