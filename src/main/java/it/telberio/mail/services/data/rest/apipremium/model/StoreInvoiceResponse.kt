package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import com.fasterxml.jackson.annotation.JsonProperty

data class StoreInvoiceResponse(
    override val cod: Int,
    override val desc: String?,
    val data: StoreInvoiceResponseData,
) : GenericApiPremiumResponse {

    // Type "1" marks a private invoice, any other value a company one
    fun toDomain(): UpdateInvoiceDataResult =
        UpdateInvoiceDataResult(
            if (data.typeInvoice == "1") UpdateInvoiceDataResult.InvoiceType.PRIVATE else UpdateInvoiceDataResult.InvoiceType.COMPANY,
            data.recapInvoice,
        )

    /**
     * JsonProperty binds the snake_case keys type_invoice and recap_invoice onto these camelCase
     * properties.
     */
    data class StoreInvoiceResponseData(
        @JsonProperty("type_invoice")
        val typeInvoice: String,
        @JsonProperty("recap_invoice")
        val recapInvoice: String,
    )
}
