package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PecStatus
import com.fasterxml.jackson.annotation.JsonProperty

data class GetStatusPecResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetStatusPecResponseData
) : GenericApiPremiumResponse {
    /**
     * Reads data directly, so the response must already be fully deserialized; each list maps one
     * to one, so an empty list gives an empty domain list.
     */
    fun toDomain() = PecStatus(
        oldPecs = data.oldPecs.map {
            PecStatus.OldPec(
                default = it.default,
                nameFullPec = it.nameFullPec,
                nameDomainPec = it.nameDomainPec,
                nameDomainSelf = it.nameDomainSelf,
                nameUsernamePec = it.nameUsernamePec
            )
        },
        domainList = data.domainList.map {
            PecStatus.DomainInfo(
                default = it.default,
                selfDomain = it.selfDomain,
                pecDomain = it.pecDomain
            )
        },
        pecReserved = data.pecReserved
    )

    data class GetStatusPecResponseData(
        @JsonProperty("list_old_pecs")
        val oldPecs: List<OldPecResponse>,
        @JsonProperty("domain_list")
        val domainList: List<DomainInfoResponse>,
        @JsonProperty("pec_reserved")
        val pecReserved: String
    )

    /**
     * default is true only when the constructor is called without it; the other four fields are
     * non-null strings.
     */
    data class OldPecResponse(
        @JsonProperty("default")
        val default: Boolean = true,
        @JsonProperty("name_full_pec")
        val nameFullPec: String,
        @JsonProperty("name_domain_pec")
        val nameDomainPec: String,
        @JsonProperty("name_domain_self")
        val nameDomainSelf: String,
        @JsonProperty("name_username_pec")
        val nameUsernamePec: String
    )

    data class DomainInfoResponse(
        @JsonProperty("default")
        val default: Boolean = true,
        @JsonProperty("self_domain")
        val selfDomain: String,
        @JsonProperty("pec_domain")
        val pecDomain: String
    )
}
