/*
 * Stores invoice details by turning the InvoiceData kind into one storeInvoiceData request, with
 * the path, auth cookies, username and domain taken from impl. The two invoice kinds share the
 * address and contact fields. They differ only in the invoicePrivate flag and the identity fields.
 * NoInvoiceData is rejected, so callers must check for it first.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.apipremium.model.ApiPremiumErrorDTO
import it.telberio.mail.services.data.rest.apipremium.model.StoreInvoiceResponse
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.InvoiceData.InvoiceSendType

/**
 * Each invoice kind becomes one storeInvoiceData call: type 2 for companies, 1 for private
 * persons. wantInvoice is 1 when an invoice is wanted, otherwise 2. The other kind's fields are
 * sent empty.
 */
public suspend fun updateInvoiceDataCoroutine(
    invoiceData: InvoiceData,
    impl: ApiPremiumRepositoryImpl
): NetworkResponse<StoreInvoiceResponse, ApiPremiumErrorDTO> =
    when (invoiceData) {
        is InvoiceData.CompanyInvoiceData -> impl.apiPremiumService.storeInvoiceData(
            path = impl.endpoint.apiPath,
            cookieList = impl.cookieManager.getAuthCookies(),
            username = impl.username,
            domain = impl.domain,
            invoicePrivate = 2,
            receiveInvoice = if (invoiceData.receiveInvoice) 1 else 2,
            sendType = when (invoiceData.sendType) {
                // The send-type codes are PEC 1, SDI 2 and DISABLED 3. This when has no else
                // branch, so a new InvoiceSendType value will not compile until it gets a code
                // here.
                InvoiceSendType.PEC -> 1
                InvoiceSendType.SDI -> 2
                InvoiceSendType.DISABLED -> 3
            },
            recipient = invoiceData.recipient,
            email = invoiceData.email,
            prov = invoiceData.prov,
            cityProv = invoiceData.cityProv,
            city = invoiceData.city,
            zip = invoiceData.zip,
            address = invoiceData.address,
            firstName = "",
            lastName = "",
            fiscalCode = "",
            companyName = invoiceData.companyName,
            vatNumber = invoiceData.vatNumber
        )
        // NoInvoiceData has nothing to store. It throws IllegalArgumentException before any
        // network call, so the caller gets an exception instead of a NetworkResponse.
        InvoiceData.NoInvoiceData -> throw IllegalArgumentException("Invalid invoiceData")
        is InvoiceData.PrivateInvoiceData -> impl.apiPremiumService.storeInvoiceData(
            path = impl.endpoint.apiPath,
            cookieList = impl.cookieManager.getAuthCookies(),
            username = impl.username,
            domain = impl.domain,
            invoicePrivate = 1,
            receiveInvoice = if (invoiceData.receiveInvoice) 1 else 2,
            sendType = when (invoiceData.sendType) {
                // These codes must match the company branch. For example, an SDI invoice for a
                // private person sends invoicePrivate 1 and sendType 2.
                InvoiceSendType.PEC -> 1
                InvoiceSendType.SDI -> 2
                InvoiceSendType.DISABLED -> 3
            },
            recipient = invoiceData.recipient,
            email = invoiceData.email,
            prov = invoiceData.prov,
            cityProv = invoiceData.cityProv,
            city = invoiceData.city,
            zip = invoiceData.zip,
            address = invoiceData.address,
            firstName = invoiceData.firstName,
            lastName = invoiceData.lastName,
            fiscalCode = invoiceData.fiscalCode,
            companyName = "",
            vatNumber = ""
        )
    }
