/*
 * Passes companyName and vatNumber to checkNewPec with the session context from impl (API path,
 * auth cookies, username and current domain). The service's response is returned as it is.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse

public suspend fun checkNewPecCoroutine(
    impl: ApiPremiumRepositoryImpl,
    companyName: String,
    vatNumber: String
): NetworkResponse {
    return impl.apiPremiumService.checkNewPec(
        apiPath = impl.endpoint.apiPath,
        cookies = impl.cookieManager.getAuthCookies(),
        userName = impl.username,
        currentDomain = impl.domain,
        companyName = companyName,
        vatNumber = vatNumber
    )
}
