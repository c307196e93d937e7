package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.AddProduct

data class AddProductResponse(
    @JsonProperty("articleDescription")
    val articleDescription: String,
    @JsonProperty("brand")
    val brand: String,
    @JsonProperty("discount")
    val discount: Double,
    @JsonProperty("fornitore")
    val fornitore: String,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("idUser")
    val idUser: Int,
    @JsonProperty("partner")
    val partner: String,
    @JsonProperty("quantity")
    val quantity: Int,
    @JsonProperty("salePrice")
    val salePrice: Double,
    @JsonProperty("shippingFees")
    val shippingFees: Double,
    @JsonProperty("sku")
    val sku: String,
    @JsonProperty("urlImage")
    val urlImage: String,
    @JsonProperty("urlImageIcon")
    val urlImageIcon: String
){
    /**
     * The thirteen values are passed by position, so their order must match AddProduct's
     * constructor. Otherwise, fields of the same type, such as discount and salePrice, could be
     * swapped without a compile error.
     */
    fun toDomain() = AddProduct(
        articleDescription, brand, discount, fornitore, id, idUser, partner, quantity,
        salePrice, shippingFees, sku, urlImage, urlImageIcon
    )
}
