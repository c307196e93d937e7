package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.MirilioPageParams
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Parameters of the hosted card-payment page.
 */
data class DataHostedPageAppResponse(
    override val cod: Int,
    override val desc: String?,
    val data: DataHostedPageAppResponseData
) : GenericApiPremiumResponse {

    data class DataHostedPageAppResponseData(
        @w_2("tenantId") val tenantId: String,
        @w_2("id") val id: String,
        @w_2("token") val token: String,
        @w_2("signature") val signature: String,
        @w_2("key") val key: String,
        @w_2("url") val url: String,
        @w_2("paymentGateway") val paymentGateway: String,
        @w_2("field_passthrough1") val fieldPassthrough1: String,
        @w_2("field_passthrough2") val fieldPassthrough2: String,
        @w_2("creditCardCountry") val creditCardCountry: String,
        @w_2("email") val email: String,
        @w_2("prepopulateId") val prepopulateId: String?,
    )

    fun toDomain(): MirilioPageParams = MirilioPageParams(
        tenantId = data.tenantId,
        id = data.id,
        token = data.token,
        signature = data.signature,
        key = data.key,
        url = data.url,
        paymentGateway = data.paymentGateway,
        fieldPassthrough1 = data.fieldPassthrough1,
        fieldPassthrough2 = data.fieldPassthrough2,
        creditCardCountry = data.creditCardCountry,
        email = data.email,
        prepopulateId = data.prepopulateId,
    )
}
