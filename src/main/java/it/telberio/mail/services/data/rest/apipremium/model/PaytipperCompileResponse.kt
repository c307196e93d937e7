package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class PaytipperCompileResponse(
    override val cod: Int,
    override val desc: String?,
    val data: PaytipperCompileData
) : GenericApiPremiumResponse {
    data class PaytipperCompileData(
        @w_2("payment_id") val paymentId: String,
        @w_2("fee") val fee: Double,
        @w_2("OK") val OK: String?,
        @w_2("settlement_date") val settlementDate: String,
        @w_2("amount") val amount: Double,
        @w_2("operation_id") val operationId: Long,
        @w_2("total") val total: Double,
        @w_2("product_id") val productId: String?,
        @w_2("id_bollettino") val idBollettino: Int?,
        @w_2("fields") val fields: Fields?
    )

    data class Fields(
        @w_2("veicolo_targa") val veicoloTarga: String,
        @w_2("periodo") val periodo: String,
        @w_2("regione") val regione: String,
        @w_2("dettaglio_tassa") val dettaglioTassa: String
    )

    /**
     * ok is true only when OK is exactly the string "OK"; null or any other value gives false.
     */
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
                // Any fields object that is present becomes FieldsBolloAuto, whatever operation
                // produced the response.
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
