package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.UserType
import com.fasterxml.jackson.annotation.JsonProperty

data class GetPayProfileResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetPayProfileData
) : GenericApiPremiumResponse {

    data class GetPayProfileData(
        @JsonProperty("agreement") val agreement: AgreementResponse?,
        @JsonProperty("email") val email: String,
        @JsonProperty("first_name") val firstName: String?,
        @JsonProperty("last_name") val lastName: String?,
        @JsonProperty("address") val address: String?,
        @JsonProperty("zip_code") val zipCode: String?,
        @JsonProperty("country") val country: String?,
        @JsonProperty("sex") val sex: Gender,
        @JsonProperty("birthDay") val birthDay: String?,
        @JsonProperty("birthDay_dd") val birthDayDD: String?,
        @JsonProperty("birthDay_mm") val birthDayMM: String?,
        @JsonProperty("birthDay_yy") val birthDayYY: String?,
        @JsonProperty("city") val city: String?,
        @JsonProperty("prov") val prov: String?,
        @JsonProperty("phone") val phone: String?,
        @JsonProperty("update_cellnumber") val updateCellNumber: Int?,
        @JsonProperty("fiscalCode") val fiscalCode: String?,
        @JsonProperty("vatNumber") val vatNumber: String?,
        @JsonProperty("companyName") val companyName: String?,
        @JsonProperty("fiscalCodeCompany") val fiscalCodeCompany: String?,
        @JsonProperty("addressCompany") val addressCompany: String?,
        @JsonProperty("zip_codeCompany") val zipCodeCompany: String?,
        @JsonProperty("countryCompany") val countryCompany: String?,
        @JsonProperty("userType") val userType: String?
    )

    /**
     * Each property binds a numeric JSON key, so "101" fills A101; an absent key or a missing
     * agreement object ends up as null in the domain Agreement.
     */
    data class AgreementResponse(
        @JsonProperty("101") val A101: AgreementValueDTO?,
        @JsonProperty("102") val A102: AgreementValueDTO?,
        @JsonProperty("103") val A103: AgreementValueDTO?,
        @JsonProperty("104") val A104: AgreementValueDTO?,
        @JsonProperty("105") val A105: AgreementValueDTO?,
        @JsonProperty("106") val A106: AgreementValueDTO?,
        @JsonProperty("107") val A107: AgreementValueDTO?
    )

    enum class Gender {
        @JsonProperty("M")
        M,

        @JsonProperty("F")
        F
    }

    /**
     * Number conversions give null instead of throwing: "07" becomes 7 but "x7" becomes null. Only
     * the year is trimmed first, so "1990 " gives 1990 while a day of " 5" gives null.
     */
    fun toDomain(): PayProfile {
        return PayProfile(
            agreement = PayProfile.Agreement(
                A101 = mapAgreementType(data.agreement?.A101),
                A102 = mapAgreementType(data.agreement?.A102),
                A103 = mapAgreementType(data.agreement?.A103),
                A104 = mapAgreementType(data.agreement?.A104),
                A105 = mapAgreementType(data.agreement?.A105),
                A106 = mapAgreementType(data.agreement?.A106),
                A107 = mapAgreementType(data.agreement?.A107)
            ),
            email = data.email,
            firstName = data.firstName,
            lastName = data.lastName,
            address = data.address,
            zipCode = data.zipCode,
            country = data.country,
            sex = when (data.sex) {
                Gender.M -> it.telberio.mail.services.domain.model.Gender.M
                Gender.F -> it.telberio.mail.services.domain.model.Gender.F
            },
            birthDay = DateConverter.parseSimpleDate(data.birthDay),
            birthDayDD = data.birthDayDD?.toIntOrNull(),
            birthDayMM = data.birthDayMM?.toIntOrNull(),
            birthDayYY = data.birthDayYY?.trim()?.toIntOrNull(),
            city = data.city,
            prov = data.prov,
            phone = data.phone,
            updateCellNumber = data.updateCellNumber,
            fiscalCode = data.fiscalCode,
            vatNumber = data.vatNumber,
            companyName = data.companyName,
            fiscalCodeCompany = data.fiscalCodeCompany,
            addressCompany = data.addressCompany,
            zipCodeCompany = data.zipCodeCompany,
            countryCompany = data.countryCompany,
            userType = when (data.userType) {
                // Only text equal to the string form of AZIENDA or PRIVATO is mapped; any other
                // value, null included, leaves userType null.
                UserType.AZIENDA.toString() -> UserType.AZIENDA
                UserType.PRIVATO.toString() -> UserType.PRIVATO
                else -> null
            }
        )
    }

    /**
     * The three listed DTO constants map to the AgreementValue constants of the same name; null,
     * and any other constant, falls to else and becomes null.
     */
    private fun mapAgreementType(agreementTypeDto: AgreementValueDTO?) = when (agreementTypeDto) {
        AgreementValueDTO.S -> AgreementValue.S
        AgreementValueDTO.E -> AgreementValue.E
        AgreementValueDTO.N -> AgreementValue.N
        else -> null
    }
}
