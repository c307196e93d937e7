package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.ThankYouPageParams

data class ThankYouPageResponse(override val cod: Int, override val desc: String?, val data: List<ThankYouPageResponseData>) : GenericApiPremiumResponse {

    data class ThankYouPageResponseData(@JsonProperty("title") val title: String,
                                        @JsonProperty("generic_name") val genericName: String,
                                        @JsonProperty("permalink") val permalink: String,
                                        @JsonProperty("operation") val operation: String,
                                        @JsonProperty("type_purchase") val typePurchase: TypePurchase? = TypePurchase.NEW,
                                        @JsonProperty("serviceStartDate") val serviceStartDate: String,
                                        @JsonProperty("extrapec") val extraPec: ExtraPecData?,
                                        @JsonProperty("extrabusiness") val extraBusiness: ExtraBusinessData?) {

        data class ExtraPecData(@JsonProperty("pec_name") val pecName: String,
                                @JsonProperty("show_validation_message") val showValidationMessage: Int,
                                @JsonProperty("link_validation") val linkValidation: String?,
                                @JsonProperty("show_activation_message") val showActivationMessage: Int,
                                @JsonProperty("link_activation") val linkActivation: String?)

        // The "new_domain" value picks the subtype; unknown values fall back to LinkDownloadType
        @JsonSubTypes(
            JsonSubTypes.Type(value = ExtraBusinessData.LinkDownloadType::class, name = "0"),
            JsonSubTypes.Type(value = ExtraBusinessData.LinkActivation::class, name = "1")
        )
        /**
         * With visible = true, the "new_domain" value is also bound to each subtype's newDomain
         * field, not only used to pick the subtype.
         */
        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.PROPERTY,
            visible = true,
            property = "new_domain",
            defaultImpl = ExtraBusinessData.LinkDownloadType::class
        )
        sealed class ExtraBusinessData {
            data class LinkDownloadType(@JsonProperty("domain_name") val domainName: String,
                                        @JsonProperty("link_download") val linkDownload: String,
                                        @JsonProperty("new_domain") val newDomain: Int,
                                        @JsonProperty("num_mailbox") val numMailbox: Int) : ExtraBusinessData()

            data class LinkActivation(@JsonProperty("domain_name") val domainName: String,
                                      @JsonProperty("link_activation") val linkActivation: String,
                                      @JsonProperty("new_domain") val newDomain: Int,
                                      @JsonProperty("num_mailbox") val numMailbox: Int) : ExtraBusinessData()

        }
    }

    enum class TypePurchase {
        /**
         * Jackson uses this constant for unrecognised strings only when reading unknown enum
         * values as the default is enabled in its settings.
         */
        @JsonEnumDefaultValue
        @JsonProperty("new")
        NEW,

        @JsonProperty("renew")
        RENEW,

        @JsonProperty("upgrade")
        UPGRADE,

        @JsonProperty("change_product")
        CHANGE_PRODUCT
    }

    /**
     * Mapping happens entry by entry and has no side effects; an empty data list gives an empty
     * result.
     */
    fun toDomain(): List<ThankYouPageParams> {
        return data.map {
            ThankYouPageParams(
                title = it.title,
                genericName = it.genericName,
                permalink = it.permalink,
                purchaseType = when (it.typePurchase) {
                    // RENEW, UPGRADE and CHANGE_PRODUCT map by name; the else branch catches both
                    // NEW and a null typePurchase, so "type_purchase": null still yields NEW.
                    TypePurchase.RENEW -> ThankYouPageParams.PurchaseType.RENEW
                    TypePurchase.UPGRADE -> ThankYouPageParams.PurchaseType.UPGRADE
                    TypePurchase.CHANGE_PRODUCT -> ThankYouPageParams.PurchaseType.CHANGE_PRODUCT
                    else -> ThankYouPageParams.PurchaseType.NEW
                },
                serviceStartDate = DateConverter.parseSimpleDate(it.serviceStartDate),
                extraPec = it.extraPec?.let { pec ->
                    ThankYouPageParams.ExtraPec(
                        pecAddress = pec.pecName,
                        showValidationMessage = pec.showValidationMessage == 1,
                        validationLink = pec.linkValidation,
                        showActivationMessage = pec.showActivationMessage == 1,
                        activationLink = pec.linkActivation,
                    )
                },
                extraBusiness = when (val data = it.extraBusiness) {
                    is ThankYouPageResponseData.ExtraBusinessData.LinkActivation -> ThankYouPageParams.ExtraBusinessData.LinkActivation(
                        domainName = data.domainName,
                        linkActivation = data.linkActivation,
                        newDomain = data.newDomain,
                        numMailbox = data.numMailbox,
                    )

                    is ThankYouPageResponseData.ExtraBusinessData.LinkDownloadType -> ThankYouPageParams.ExtraBusinessData.LinkDownloadType(
                        domainName = data.domainName,
                        linkDownload = data.linkDownload,
                        newDomain = data.newDomain,
                        numMailbox = data.numMailbox,
                    )
                    // A missing or null "extrabusiness" object stays null in the domain entry.
                    null -> null
                },
            )
        }
    }
}
