package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class EvidenceResponse(
    @w_2("articleNumber") val articleNumber: Int,
    @w_2("articleQuantity") val articleQuantity: Int,
    @w_2("brand") val brand: String,
    @w_2("cashback") val cashback: Double,
    @w_2("completePrice") val completePrice: Double,
    @w_2("discount") val discount: Double,
    @w_2("dtValA") val dtValA: String,
    @w_2("dtValDa") val dtValDa: String,
    @w_2("idBrand") val idBrand: Int,
    @w_2("idProduct") val idProduct: Int,
    @w_2("mainImageUrl") val mainImageUrl: String,
    @w_2("offeredPrice") val offeredPrice: Double,
    @w_2("productType") val productType: Int,
    @w_2("purchasable") val purchasable: Boolean,
    @w_2("ribbon") val ribbon: Ribbon,
    @w_2("salesPrice") val salesPrice: Double,
    @w_2("shippingFees") val shippingFees: Double,
    @w_2("sku") val sku: String,
    @w_2("subTitle") val subTitle: String,
    @w_2("title") val title: String,
    @w_2("tipoCatalogo") val tipoCatalogo: String,
) {
    data class Ribbon(
        @w_2("idRibbon") val idRibbon: Int,
        @w_2("image") val image: String,
        @w_2("label") val label: String,
    )

    fun toDomain(): Evidence {
        /**
         * Compared by exact string equality with each constant's toString(), so case or spacing
         * differences in the payload will not match.
         */
        val key = if (tipoCatalogo == LiberoStandardTC.STANDARD.toString()) {
            LiberoStandardTcKey.STANDARD
        } else if (tipoCatalogo == LiberoStandardTC.GIFT_CARD_LIBERO.toString()) {
            LiberoStandardTcKey.GIFT_CARD_LIBERO
        } else if (tipoCatalogo == LiberoStandardTC.STANDARD_PRODUCTION.toString()) {
            LiberoStandardTcKey.STANDARD_PRODUCTION
        } else {
            // Any other value, including an empty string, falls back to STANDARD instead of
            // failing the mapping.
            LiberoStandardTcKey.STANDARD
        }
        /**
         * tipoCatalogo itself is not passed on; Evidence only gets the resolved key. Both validity
         * dates are parsed with DateConverter.parseLegacyDate.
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
