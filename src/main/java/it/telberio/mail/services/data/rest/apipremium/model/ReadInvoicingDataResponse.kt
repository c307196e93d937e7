package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.InvoiceData
import com.fasterxml.jackson.annotation.JsonProperty

data class ReadInvoicingDataResponse(
    override val cod: Int,
    override val desc: String?,
    val data: ReadInvoicingDataResponseData?
) : GenericApiPremiumResponse {

    fun toDomain(): InvoiceData {

        // Checked before any field is read, so a reply with no data block never reaches the
        // mapping below.
        if (data == null) return InvoiceData.NoInvoiceData

        // Only exactly 1 means private; any other value, such as 0 or 2, falls through to the
        // company branch.
        val isPrivate = data.invoiceType == 1

        val receiveInvoice = data.receiveInvoice == 1

        // The send type arrives as text: "1" gives PEC, "2" gives SDI, and anything else,
        // including null-like or unknown codes such as "3", gives DISABLED.
        val sendType = when (data.sendType) {
            "1" -> InvoiceData.InvoiceSendType.PEC
            "2" -> InvoiceData.InvoiceSendType.SDI
            else -> InvoiceData.InvoiceSendType.DISABLED
        }

        // An all-zero recipient code is treated as no recipient (sent on as an empty code)
        val recipient =
            if (data.recipient == "0000000") null else data.recipient

        // Both variants take the same first nine arguments in the same order. Private then adds
        // first name, last name and fiscal code, while company adds company name and VAT number.
        return if (isPrivate)
            InvoiceData.PrivateInvoiceData(
                receiveInvoice, data.cityProv.orEmpty(), data.address.orEmpty(), data.zip.orEmpty(), data.prov.orEmpty(), data.city.orEmpty(),
                data.email.orEmpty(), sendType, recipient.orEmpty(),
                data.firstName.orEmpty(), data.lastName.orEmpty(), data.fiscalCode.orEmpty()
            )
        else
            InvoiceData.CompanyInvoiceData(
                receiveInvoice, data.cityProv.orEmpty(), data.address.orEmpty(), data.zip.orEmpty(), data.prov.orEmpty(), data.city.orEmpty(),
                data.email.orEmpty(), sendType, recipient.orEmpty(),
                data.companyName.orEmpty(), data.vatNumber.orEmpty()
            )

    }

    data class ReadInvoicingDataResponseData(
        @JsonProperty(value = "iol_invoice_private")
        val invoiceType: Int,
        @JsonProperty(value = "iol_invoice_receiveinvoice")
        val receiveInvoice: Int,
        @JsonProperty(value = "iol_invoice_first_name")
        val firstName: String?,
        @JsonProperty(value = "iol_invoice_last_name")
        val lastName: String?,
        @JsonProperty(value = "iol_invoice_company_name")
        val companyName: String?,
        @JsonProperty(value = "iol_invoice_vat_number")
        val vatNumber: String?,
        @JsonProperty(value = "iol_invoice_city_prov")
        val cityProv: String?,
        @JsonProperty(value = "iol_invoice_address1")
        val address: String,
        @JsonProperty(value = "iol_invoice_zip")
        val zip: String,
        @JsonProperty(value = "iol_invoice_prov")
        val prov: String?,
        @JsonProperty(value = "iol_invoice_city")
        val city: String?,
        @JsonProperty(value = "iol_invoice_fiscal_code")
        val fiscalCode: String?,
        @JsonProperty(value = "iol_invoice_email")
        val email: String,
        @JsonProperty(value = "iol_invoice_sendtype")
        val sendType: String,
        @JsonProperty(value = "iol_invoice_recipient")
        val recipient: String?
    )

}
