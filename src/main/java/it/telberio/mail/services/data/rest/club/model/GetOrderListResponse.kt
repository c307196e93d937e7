/*
 * Holds one order-list entry as deserialized from JSON and converts it to the domain
 * GetOrderListItem. Amounts and identifiers pass straight through, and only the date field is
 * transformed.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.GetOrderListItem
import com.fasterxml.jackson.annotation.JsonProperty

data class GetOrderListResponse(
    @JsonProperty("idOrder")
    val idOrder: Int,
    @JsonProperty("data")
    val data: String,
    @JsonProperty("totVendita")
    val totVendita: Float,
    @JsonProperty("totCompleto")
    val totCompleto: Float,
    @JsonProperty("totOfferto")
    val totOfferto: Float,
    @JsonProperty("totDiscount")
    val totDiscount: Float,
    @JsonProperty("totFinal")
    val totFinal: Float,
    @JsonProperty("statoDesc")
    val statoDesc: String,
    @JsonProperty("idTransaction")
    val idTransaction: Int,
) {

    fun toDomain(): GetOrderListItem {
        // The raw data string is handed to DateConverter.parseLegacyDate, so that converter's
        // format and failure handling decide the domain date. The Float totals are copied as
        // Float, unlike the Double totals in the cart response.
        return GetOrderListItem(
            idOrder = this.idOrder,
            data = DateConverter.parseLegacyDate(this.data),
            totVendita = this.totVendita,
            totCompleto = this.totCompleto,
            totOfferto = this.totOfferto,
            totDiscount = this.totDiscount,
            totFinal = this.totFinal,
            statoDesc = this.statoDesc,
            idTransaction = this.idTransaction,
        )
    }
}
