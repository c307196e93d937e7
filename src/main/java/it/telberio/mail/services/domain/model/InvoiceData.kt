/*
 * Closed hierarchy of invoice details: none, private person or company. The two data variants
 * share address, email, recipient and send-type fields and differ only in identity fields, so a
 * when over the type can cover every case without an else branch.
 */
package it.telberio.mail.services.domain.model

sealed class InvoiceData {

    /**
     * Singleton for the no-invoice case; it carries no fields.
     */
    object NoInvoiceData : InvoiceData()

    class PrivateInvoiceData(
        val receiveInvoice: Boolean,
        val cityProv: String,
        val address: String,
        val zip: String,
        val prov: String,
        val city: String,
        val email: String,
        val sendType: InvoiceSendType,
        val recipient: String,
        // private
        val firstName: String,
        val lastName: String,
        val fiscalCode: String
    ) : InvoiceData()

    class CompanyInvoiceData(
        val receiveInvoice: Boolean,
        val cityProv: String,
        val address: String,
        val zip: String,
        val prov: String,
        val city: String,
        val email: String,
        val sendType: InvoiceSendType,
        val recipient: String,
        // company
        val companyName: String,
        val vatNumber: String
    ) : InvoiceData()

    enum class InvoiceSendType {
        PEC, SDI, DISABLED
    }
}
