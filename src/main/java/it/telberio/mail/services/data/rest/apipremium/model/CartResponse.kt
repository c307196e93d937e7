package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.MainShowcase
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CartResponse(
    @w_2("total_amount") val totalAmount: Float,
    @w_2("total_amountNoTax") val totalAmountNoTax: Float,
    @w_2("total_taxAmount") val totalTaxAmount: Float,
    @w_2("line_items") val lineItems: List<Item>,
    @w_2("struct_code_discount") val structCodeDiscount: StructCodeDiscount?,
) {
    /**
     * The nullable fields pass through to the domain item unchanged. Only serviceStartDate is
     * transformed, via DateConverter.parseSimpleDate.
     */
    data class Item(
        @w_2("id") val id: String,
        @w_2("permalink") val permalink: String,
        @w_2("title") val title: String,
        @w_2("generic_name") val genericName: String,
        @w_2("price_line") val price: Float,
        @w_2("price_line_no_iva") val priceLineNoIva: Float,
        @w_2("tax_amount") val taxAmount: Float,
        @w_2("serviceStartDate") val serviceStartDate: String?,
        @w_2("proration_amount") val prorationAmount: Float?,
        @w_2("num_months") val numMonths: Int?,
        @w_2("trial") val trial: Int,
        @w_2("price_line_discounted") val priceLineDiscounted: Float?,
        @w_2("show_discount_inline") val showDiscountInline: Int?
    )

    data class StructCodeDiscount(
        @w_2("promo_code") val promoCode: String,
        @w_2("amountTotPromoCode") val amountTotPromoCode: Float,
        @w_2("amountWithoutTaxPromoCode") val amountWithoutTaxPromoCode: Float,
        @w_2("taxAmountPromoCode") val taxAmountPromoCode: Float,
    )

    // Only the first line item is mapped to the domain model
    fun toDomain(): CartDetails {
        val itemList = mutableListOf<CartDetails.Item>()
        /**
         * An empty lineItems gives an empty item list rather than an error. Any items after the
         * first are ignored.
         */
        lineItems.firstOrNull()?.let {
            // The type is always UNKNOWN because a cart line has no field to derive it from.
            itemList.add(
                CartDetails.Item(
                id = it.id,
                permalink = it.permalink,
                title = it.title,
                genericName = it.genericName,
                price = it.price,
                priceNoIva = it.priceLineNoIva,
                taxAmount = it.taxAmount,
                serviceStartDate = DateConverter.parseSimpleDate(it.serviceStartDate),
                productType = MainShowcase.Type.UNKNOWN,
                prorationAmount = it.prorationAmount,
                numMonths = it.numMonths,
                trial = it.trial,
                priceLineDiscounted = it.priceLineDiscounted,
                showDiscountInline = it.showDiscountInline,
            ))
        }
        return CartDetails(
            totalAmount = totalAmount,
            totalAmountNoTax = totalAmountNoTax,
            totalTaxAmount = totalTaxAmount,
            items = itemList,
            codeDiscountDetails = structCodeDiscount?.let {
                // The domain discount is null exactly when struct_code_discount is null.
                CartDetails.CodeDiscountDetails(
                    promoCode = it.promoCode,
                    amountTotPromoCode= it.amountTotPromoCode,
                    amountWithoutTaxPromoCode= it.amountWithoutTaxPromoCode,
                    taxAmountPromoCode= it.taxAmountPromoCode
                ) }
        )
    }

}
