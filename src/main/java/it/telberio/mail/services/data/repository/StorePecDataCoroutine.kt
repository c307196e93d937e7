/*
 * Stores a company name and VAT number through the service. The request's domain field gets
 * impl.domain, and the path, auth cookies and username also come from impl.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse

public suspend fun storePecDataCoroutine(
    impl: ApiPremiumRepositoryImpl,
    companyName: String,
    vatNumber: String
): NetworkResponse = impl.apiPremiumService.storePecData(
    apiPath = impl.endpoint.apiPath,
    cookies = impl.cookieManager.getAuthCookies(),
    userName = impl.username,
    domain = impl.domain,
    companyName = companyName,
    vatNumber = vatNumber
)
