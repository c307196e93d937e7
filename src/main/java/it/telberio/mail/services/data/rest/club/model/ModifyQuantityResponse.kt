package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.AddProduct

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ModifyQuantityResponse(
    @w_2("articleDescription") val articleDescription: String,
    @w_2("brand") val brand: String,
    @w_2("discount") val discount: Double,
    @w_2("fornitore") val fornitore: String,
    @w_2("id") val id: String,
    @w_2("idUser") val idUser: Int,
    @w_2("partner") val partner: String,
    @w_2("quantity") val quantity: Int,
    @w_2("salePrice") val salePrice: Double,
    @w_2("shippingFees") val shippingFees: Double,
    @w_2("sku") val sku: String,
    @w_2("urlImage") val urlImage: String,
    @w_2("urlImageIcon") val urlImageIcon: String
) {
    /**
     * Copies every field one to one into AddProduct with no conversion or default, so a field
     * added to the response reaches the domain only once it is also passed here.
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
