package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ClubCatalogueProductsByAssociationResponse(
    @w_2("purchasable")
    val purchasable: Boolean,
    @w_2("title")
    val title: String,
    @w_2("options")
    val options: List<Option>?,
    @w_2("offeredPrice")
    val offeredPrice: Float,
    @w_2("completePrice")
    val completePrice: Float,
    @w_2("schede")
    val cards: String?,
    @w_2("idBrand")
    val idBrand: Int,
    @w_2("brand")
    val brand: String,
    @w_2("idProduct")
    val idProduct: Int,
    @w_2("shippingFees")
    val shippingFees: Float,
    @w_2("discount")
    val discount: Float,
    @w_2("mainImageUrl")
    val mainImageUrl: String,
    @w_2("articleQuantity")
    val articleQuantity: Int,
) {
    /**
     * values and value default to null, while description must always be given, even as null.
     */
    data class Option(
        @w_2("id")
        val id: Int,
        @w_2("values")
        val values: List<String>? = null,
        @w_2("value")
        val value: String? = null,
        @w_2("description")
        val description: String?
    )
    /**
     * A null options list stays null in the domain model rather than becoming empty; every other
     * field is copied unchanged.
     */
    fun toDomain() = LegacyCatalogueProduct(
        purchasable = purchasable,
        title = title,
        options = options?.map {
            /**
             * Option.value is dropped here; only id, values and description reach the domain
             * option.
             */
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
