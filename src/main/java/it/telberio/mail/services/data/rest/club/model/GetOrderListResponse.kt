package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.GetOrderListItem
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Amounts here are Float, unlike the Double totals of the cart response, and they pass to the
 * domain unchanged.
 */
data class GetOrderListResponse(
    @w_2("idOrder")
    val idOrder: Int,
    @w_2("data")
    val data: String,
    @w_2("totVendita")
    val totVendita: Float,
    @w_2("totCompleto")
    val totCompleto: Float,
    @w_2("totOfferto")
    val totOfferto: Float,
    @w_2("totDiscount")
    val totDiscount: Float,
    @w_2("totFinal")
    val totFinal: Float,
    @w_2("statoDesc")
    val statoDesc: String,
    @w_2("idTransaction")
    val idTransaction: Int,
) {

    fun toDomain(): GetOrderListItem {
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
