package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.AddProduct

import com.fasterxml.jackson.annotation.JsonProperty

data class ModifyQuantityResponse(
    @JsonProperty("articleDescription") val articleDescription: String,
    @JsonProperty("brand") val brand: String,
    @JsonProperty("discount") val discount: Double,
    @JsonProperty("fornitore") val fornitore: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("idUser") val idUser: Int,
    @JsonProperty("partner") val partner: String,
    @JsonProperty("quantity") val quantity: Int,
    @JsonProperty("salePrice") val salePrice: Double,
    @JsonProperty("shippingFees") val shippingFees: Double,
    @JsonProperty("sku") val sku: String,
    @JsonProperty("urlImage") val urlImage: String,
    @JsonProperty("urlImageIcon") val urlImageIcon: String
) {
    /**
     * Builds AddProduct with named arguments, so each value lands on the field of the same name
     * whatever the parameter order; no value is transformed or checked on the way.
     */
    fun toDomain(): AddProduct =
        AddProduct(
            articleDescription = articleDescription,
            brand = brand,
            discount = discount,
            fornitore = fornitore,
            id = id,
            idUser = idUser,
            partner = partner,
            quantity = quantity,
            salePrice = salePrice,
            shippingFees = shippingFees,
            sku = sku,
            urlImage = urlImage,
            urlImageIcon = urlImageIcon
        )
}
