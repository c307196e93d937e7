/*
 * Decodes the premium API answer that configures the hosted card-payment page and copies its data
 * block into MirilioPageParams.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.MirilioPageParams
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parameters of the hosted card-payment page.
 */
data class DataHostedPageAppResponse(
    override val cod: Int,
    override val desc: String?,
    val data: DataHostedPageAppResponseData
) : GenericApiPremiumResponse {

    /**
     * Every field except prepopulateId is declared non-null, so those fields cannot hold a null
     * here; prepopulateId may be null and passes through to the domain as null.
     */
    data class DataHostedPageAppResponseData(
        @JsonProperty("tenantId") val tenantId: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("token") val token: String,
        @JsonProperty("signature") val signature: String,
        @JsonProperty("key") val key: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("paymentGateway") val paymentGateway: String,
        @JsonProperty("field_passthrough1") val fieldPassthrough1: String,
        @JsonProperty("field_passthrough2") val fieldPassthrough2: String,
        @JsonProperty("creditCardCountry") val creditCardCountry: String,
        @JsonProperty("email") val email: String,
        @JsonProperty("prepopulateId") val prepopulateId: String?,
    )

    /**
     * Copies field by field with named arguments, so a field added to the data class reaches the
     * domain only if it is also added here. cod and desc are not carried over.
     */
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
