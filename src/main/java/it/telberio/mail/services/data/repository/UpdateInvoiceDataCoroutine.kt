package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.InvoiceData.InvoiceSendType

/**
 * Each invoice kind becomes one storeInvoiceData call: type 2 for companies, 1 for private
 * persons. wantInvoice is 1 when an invoice is wanted, otherwise 2. The other kind's fields are
 * sent as null.
 */
public suspend fun updateInvoiceDataCoroutine(
    invoiceData: InvoiceData,
    impl: ApiPremiumRepositoryImpl
): NetworkResponse =
    when (invoiceData) {
        is InvoiceData.CompanyInvoiceData -> impl.apiPremiumService.storeInvoiceData(
            apiPath = impl.endpoint.apiPath,
            cookies = impl.cookieManager.getAuthCookies(),
            userName = impl.username,
            currentDomain = impl.domain,
            type = 2,
            wantInvoice = if (invoiceData.receiveInvoice) 1 else 2,
            sendType = when (invoiceData.sendType) {
                // Send-type codes are PEC 1, SDI 2 and DISABLED 3. The when is exhaustive, so a
                // new send type will not compile until it gets a code here.
                InvoiceSendType.PEC -> 1
                InvoiceSendType.SDI -> 2
                InvoiceSendType.DISABLED -> 3
            },
            sdi = invoiceData.recipient,
            pecMail = invoiceData.email,
            invoiceCountry = invoiceData.prov,
            invoiceProvince = invoiceData.cityProv,
            invoiceCity = invoiceData.city,
            invoiceZip = invoiceData.zip,
            invoiceAddress = invoiceData.address,
            name = null,
            lastName = null,
            fiscalCode = null,
            providerName = invoiceData.companyName,
            vatNumber = invoiceData.vatNumber
        )
        // NoInvoiceData has nothing to store, so passing it throws IllegalArgumentException.
        InvoiceData.NoInvoiceData -> throw IllegalArgumentException("Invalid invoiceData")
        is InvoiceData.PrivateInvoiceData -> impl.apiPremiumService.storeInvoiceData(
            apiPath = impl.endpoint.apiPath,
            cookies = impl.cookieManager.getAuthCookies(),
            userName = impl.username,
            currentDomain = impl.domain,
            type = 1,
            wantInvoice = if (invoiceData.receiveInvoice) 1 else 2,
            sendType = when (invoiceData.sendType) {
                // These codes must match the company branch.
                InvoiceSendType.PEC -> 1
                InvoiceSendType.SDI -> 2
                InvoiceSendType.DISABLED -> 3
            },
            sdi = invoiceData.recipient,
            pecMail = invoiceData.email,
            invoiceCountry = invoiceData.prov,
            invoiceProvince = invoiceData.cityProv,
            invoiceCity = invoiceData.city,
            invoiceZip = invoiceData.zip,
            invoiceAddress = invoiceData.address,
            name = invoiceData.firstName,
            lastName = invoiceData.lastName,
            fiscalCode = invoiceData.fiscalCode,
            providerName = null,
            vatNumber = null
        )
    }
