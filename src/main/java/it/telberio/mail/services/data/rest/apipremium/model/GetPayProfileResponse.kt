package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.UserType
import com.fasterxml.jackson.annotation.JsonProperty as FieldName

data class GetPayProfileResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetPayProfileData
) : GenericApiPremiumResponse {

    /**
     * Only email and sex are non-nullable; every other profile field may be missing.
     */
    data class GetPayProfileData(
        @FieldName("agreement") val agreement: AgreementResponse?,
        @FieldName("email") val email: String,
        @FieldName("first_name") val firstName: String?,
        @FieldName("last_name") val lastName: String?,
        @FieldName("address") val address: String?,
        @FieldName("zip_code") val zipCode: String?,
        @FieldName("country") val country: String?,
        @FieldName("sex") val sex: Gender,
        @FieldName("birthDay") val birthDay: String?,
        @FieldName("birthDay_dd") val birthDayDD: String?,
        @FieldName("birthDay_mm") val birthDayMM: String?,
        @FieldName("birthDay_yy") val birthDayYY: String?,
        @FieldName("city") val city: String?,
        @FieldName("prov") val prov: String?,
        @FieldName("phone") val phone: String?,
        @FieldName("update_cellnumber") val updateCellNumber: Int?,
        @FieldName("fiscalCode") val fiscalCode: String?,
        @FieldName("vatNumber") val vatNumber: String?,
        @FieldName("companyName") val companyName: String?,
        @FieldName("fiscalCodeCompany") val fiscalCodeCompany: String?,
        @FieldName("addressCompany") val addressCompany: String?,
        @FieldName("zip_codeCompany") val zipCodeCompany: String?,
        @FieldName("countryCompany") val countryCompany: String?,
        @FieldName("userType") val userType: String?
    )

    /**
     * The JSON keys are the numeric strings "101" to "107". Each one is bound to a matching
     * A-prefixed property, because those keys are not valid Kotlin names.
     */
    data class AgreementResponse(
        @FieldName("101") val A101: AgreementValueDTO?,
        @FieldName("102") val A102: AgreementValueDTO?,
        @FieldName("103") val A103: AgreementValueDTO?,
        @FieldName("104") val A104: AgreementValueDTO?,
        @FieldName("105") val A105: AgreementValueDTO?,
        @FieldName("106") val A106: AgreementValueDTO?,
        @FieldName("107") val A107: AgreementValueDTO?
    )

    enum class Gender {
        @FieldName("M")
        M,

        @FieldName("F")
        F
    }

    /**
     * Converts the wire model to the domain model. If the whole agreement block is absent, all
     * seven agreement slots become null.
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
                // This when lists every Gender constant, so adding a constant to Gender without a
                // branch here will not compile.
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
                // The server's string is matched against each enum constant's toString(), so
                // renaming a UserType constant changes which strings match. A null or unrecognised
                // string becomes a null userType rather than an error.
                UserType.AZIENDA.toString() -> UserType.AZIENDA
                UserType.PRIVATO.toString() -> UserType.PRIVATO
                else -> null
            }
        )
    }

    /**
     * Anything other than S, E or N, including null, maps to null. A missing agreement object or
     * key therefore gives null for that slot instead of failing.
     */
    private fun mapAgreementType(agreementTypeDto: AgreementValueDTO?) = when (agreementTypeDto) {
        AgreementValueDTO.S -> AgreementValue.S
        AgreementValueDTO.E -> AgreementValue.E
        AgreementValueDTO.N -> AgreementValue.N
        else -> null
    }
}
