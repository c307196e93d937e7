package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.MainShowcase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON keys mix snake_case and camelCase, so each JsonProperty name must match the wire key
 * exactly. structCodeDiscount is nullable because the payload may carry no promo code.
 */
data class CartResponse(
    @JsonProperty("total_amount") val totalAmount: Float,
    @JsonProperty("total_amountNoTax") val totalAmountNoTax: Float,
    @JsonProperty("total_taxAmount") val totalTaxAmount: Float,
    @JsonProperty("line_items") val lineItems: List<Item>,
    @JsonProperty("struct_code_discount") val structCodeDiscount: StructCodeDiscount?,
) {
    /**
     * trial and showDiscountInline are plain Int values, not Booleans, and are passed on
     * unchanged. The nullable fields can be absent from the payload.
     */
    data class Item(
        @JsonProperty("id") val id: String,
        @JsonProperty("permalink") val permalink: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("generic_name") val genericName: String,
        @JsonProperty("price_line") val price: Float,
        @JsonProperty("price_line_no_iva") val priceLineNoIva: Float,
        @JsonProperty("tax_amount") val taxAmount: Float,
        @JsonProperty("serviceStartDate") val serviceStartDate: String?,
        @JsonProperty("proration_amount") val prorationAmount: Float?,
        @JsonProperty("num_months") val numMonths: Int?,
        @JsonProperty("trial") val trial: Int,
        @JsonProperty("price_line_discounted") val priceLineDiscounted: Float?,
        @JsonProperty("show_discount_inline") val showDiscountInline: Int?
    )

    data class StructCodeDiscount(
        @JsonProperty("promo_code") val promoCode: String,
        @JsonProperty("amountTotPromoCode") val amountTotPromoCode: Float,
        @JsonProperty("amountWithoutTaxPromoCode") val amountWithoutTaxPromoCode: Float,
        @JsonProperty("taxAmountPromoCode") val taxAmountPromoCode: Float,
    )

    // Only the first line item is mapped to the domain model
    fun toDomain(): CartDetails {
        /**
         * The list stays empty when lineItems is empty, so CartDetails gets an empty list rather
         * than null. With three line items it still ends up holding one.
         */
        val itemList = mutableListOf<CartDetails.Item>()
        lineItems.firstOrNull()?.let {
            // The response has no product-type field, so productType is always set to UNKNOWN.
            // serviceStartDate is passed to parseSimpleDate even when it is null.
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
                // codeDiscountDetails is null whenever structCodeDiscount is null. Otherwise its
                // four promo-code fields are copied one to one.
                CartDetails.CodeDiscountDetails(
                    promoCode = it.promoCode,
                    amountTotPromoCode= it.amountTotPromoCode,
                    amountWithoutTaxPromoCode= it.amountWithoutTaxPromoCode,
                    taxAmountPromoCode= it.taxAmountPromoCode
                ) }
        )
    }

}
