/*
 * Pairs a recap string with whether the invoice type is PRIVATE or COMPANY.
 */
package it.telberio.mail.services.domain.model

data class UpdateInvoiceDataResult(
    val invoiceType: InvoiceType,
    val recap: String
) {
    enum class InvoiceType {
        PRIVATE, COMPANY
    }
}
