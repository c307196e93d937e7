package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperCompileResponse(
    override val cod: Int,
    override val desc: String?,
    val data: PaytipperCompileData
) : GenericApiPremiumResponse {
    /**
     * This class is separate from the top-level PaytipperCompileData request class, and inside
     * this file its nested name shadows that class.
     */
    data class PaytipperCompileData(
        @JsonProperty("payment_id") val paymentId: String,
        @JsonProperty("fee") val fee: Double,
        @JsonProperty("OK") val OK: String?,
        @JsonProperty("settlement_date") val settlementDate: String,
        @JsonProperty("amount") val amount: Double,
        @JsonProperty("operation_id") val operationId: Long,
        @JsonProperty("total") val total: Double,
        @JsonProperty("product_id") val productId: String?,
        @JsonProperty("id_bollettino") val idBollettino: Int?,
        @JsonProperty("fields") val fields: Fields?
    )

    data class Fields(
        @JsonProperty("veicolo_targa") val veicoloTarga: String,
        @JsonProperty("periodo") val periodo: String,
        @JsonProperty("regione") val regione: String,
        @JsonProperty("dettaglio_tassa") val dettaglioTassa: String
    )

    fun toDomain(): PaytipperCompileResult {
        return PaytipperCompileResult(
            paymentId = data.paymentId,
            fee = data.fee,
            settlementDate = DateConverter.parseSimpleDate(data.settlementDate),
            amount = data.amount,
            operationId = data.operationId,
            total = data.total,
            productId = data.productId,
            idBollettino = data.idBollettino,
            OK = data.OK == "OK",
            fields = data.fields?.let {
                PaytipperCompileResult.FieldsBolloAuto(
                    veicoloTarga = it.veicoloTarga,
                    periodo = it.periodo,
                    regione = it.regione,
                    dettaglioTassa = it.dettaglioTassa
                )
            }
        )
    }
}
