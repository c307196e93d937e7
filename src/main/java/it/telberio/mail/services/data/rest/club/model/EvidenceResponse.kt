package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import com.fasterxml.jackson.annotation.JsonProperty

data class EvidenceResponse(
    @JsonProperty("articleNumber") val articleNumber: Int,
    @JsonProperty("articleQuantity") val articleQuantity: Int,
    @JsonProperty("brand") val brand: String,
    @JsonProperty("cashback") val cashback: Double,
    @JsonProperty("completePrice") val completePrice: Double,
    @JsonProperty("discount") val discount: Double,
    @JsonProperty("dtValA") val dtValA: String,
    @JsonProperty("dtValDa") val dtValDa: String,
    @JsonProperty("idBrand") val idBrand: Int,
    @JsonProperty("idProduct") val idProduct: Int,
    @JsonProperty("mainImageUrl") val mainImageUrl: String,
    @JsonProperty("offeredPrice") val offeredPrice: Double,
    @JsonProperty("productType") val productType: Int,
    @JsonProperty("purchasable") val purchasable: Boolean,
    @JsonProperty("ribbon") val ribbon: Ribbon,
    @JsonProperty("salesPrice") val salesPrice: Double,
    @JsonProperty("shippingFees") val shippingFees: Double,
    @JsonProperty("sku") val sku: String,
    @JsonProperty("subTitle") val subTitle: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("tipoCatalogo") val tipoCatalogo: String,
) {
    data class Ribbon(
        @JsonProperty("idRibbon") val idRibbon: Int,
        @JsonProperty("image") val image: String,
        @JsonProperty("label") val label: String,
    )

    fun toDomain(): Evidence {
        /**
         * Compares tipoCatalogo by exact, case-sensitive equality with the toString of each
         * LiberoStandardTC constant, in the order STANDARD, GIFT_CARD_LIBERO, STANDARD_PRODUCTION.
         * The first match picks the key of the same name.
         */
        val key = if (tipoCatalogo == LiberoStandardTC.STANDARD.toString()) {
            LiberoStandardTcKey.STANDARD
        } else if (tipoCatalogo == LiberoStandardTC.GIFT_CARD_LIBERO.toString()) {
            LiberoStandardTcKey.GIFT_CARD_LIBERO
        } else if (tipoCatalogo == LiberoStandardTC.STANDARD_PRODUCTION.toString()) {
            LiberoStandardTcKey.STANDARD_PRODUCTION
        } else {
            // Fallback for any value matching none of the three, including one that differs only
            // in letter case, so after mapping it cannot be told apart from a real STANDARD.
            LiberoStandardTcKey.STANDARD
        }
        /**
         * Only dtValA, dtValDa, ribbon and tipoCatalogo change form here, so a field added to the
         * response reaches Evidence only if it is also passed in this call.
         */
        return Evidence(
            articleNumber = articleNumber,
            articleQuantity = articleQuantity,
            brand = brand,
            cashback = cashback,
            completePrice = completePrice,
            discount = discount,
            dtValA = DateConverter.parseLegacyDate(dtValA),
            dtValDa = DateConverter.parseLegacyDate(dtValDa),
            idBrand = idBrand,
            idProduct = idProduct,
            mainImageUrl = mainImageUrl,
            offeredPrice = offeredPrice,
            productType = productType,
            purchasable = purchasable,
            ribbon = Evidence.Ribbon(
                idRibbon = ribbon.idRibbon,
                image = ribbon.image,
                label = ribbon.label
            ),
            salesPrice = salesPrice,
            shippingFees = shippingFees,
            sku = sku,
            subTitle = subTitle,
            title = title,
            tipoCatalogo = key,
        )
    }

}
